package unnamed;

/// A stored (name, colour) entry; stale is true once no requested entry has the same name and colour.
public final class StoredColor {
    public final String name;
    public final long color;
    public final boolean stale;

    public StoredColor(String name, long color, boolean stale) {
        this.name = name;
        this.color = color;
        this.stale = stale;
    }

    public StoredColor(String name, long color) {
        this(name, color, false);
    }

    /** Copies item; each set bit of mask (1 name, 2 color, 4 stale) keeps item's value. */
    public static StoredColor copyDefault(StoredColor item, String name, ColorValue color, boolean stale, int mask) {
        return new StoredColor(
                (mask & 1) != 0 ? item.name : name,
                (mask & 2) != 0 ? item.color : color.value,
                (mask & 4) != 0 ? item.stale : stale);
    }
}
