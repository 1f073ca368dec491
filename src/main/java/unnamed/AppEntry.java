package unnamed;

/// One app in the work-profile list; enabled is false while the app is frozen (hidden). icon is its Drawable and
/// crossProfile the ResultState of its cross-profile status.
public final class AppEntry {
    public final String packageName;
    public final String label;
    public final boolean isSystem;
    public final boolean enabled;
    public final boolean locked;
    public final Object icon;
    public final Object crossProfile;

    public AppEntry(String packageName, String label, boolean isSystem, boolean enabled, boolean locked, Object icon, Object crossProfile) {
        this.packageName = packageName;
        this.label = label;
        this.isSystem = isSystem;
        this.enabled = enabled;
        this.locked = locked;
        this.icon = icon;
        this.crossProfile = crossProfile;
    }
}
