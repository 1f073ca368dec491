package unnamed;

/// Finds a stored TaggedItem by its user id and package name.
public final class ItemKey {
    public final int id;
    public final String packageName;

    public ItemKey(int id, String packageName) {
        this.id = id;
        this.packageName = packageName;
    }
}
