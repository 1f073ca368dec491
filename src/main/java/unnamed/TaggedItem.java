package unnamed;

/// A stored record for one package in one user (id), with an optional tag and a flag.
public final class TaggedItem {
    public final String packageName;
    public final int id;
    public final String tag;
    public final boolean enabled;

    public TaggedItem(String packageName, int id, String tag, boolean enabled) {
        this.packageName = packageName;
        this.id = id;
        this.tag = tag;
        this.enabled = enabled;
    }

    public TaggedItem(String packageName, int id) {
        this(packageName, id, null, false);
    }

    /** Copies item; each set bit of mask (1 packageName, 2 tag, 4 enabled) keeps item's value. */
    public static TaggedItem copy(TaggedItem item, String packageName, String tag, boolean enabled, int mask) {
        return new TaggedItem(
                (mask & 1) != 0 ? item.packageName : packageName,
                item.id,
                (mask & 2) != 0 ? item.tag : tag,
                (mask & 4) != 0 ? item.enabled : enabled);
    }
}
