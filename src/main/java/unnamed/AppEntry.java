package unnamed;

/// One app in the work-profile list; enabled is false while the app is frozen (hidden).
public final class AppEntry {
    public final String packageName;
    public final String label;
    public final boolean isSystem;
    public final boolean enabled;
    public final boolean locked;

    public AppEntry(String packageName, String label, boolean isSystem, boolean enabled, boolean locked) {
        this.packageName = packageName;
        this.label = label;
        this.isSystem = isSystem;
        this.enabled = enabled;
        this.locked = locked;
    }
}
