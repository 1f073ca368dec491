package unnamed;

/// An installed app's display label and whether it is a system app.
public final class AppLabelInfo {
    public final String packageName;
    public final String label;
    public final boolean isSystem;

    public AppLabelInfo(String packageName, String label, boolean isSystem) {
        this.packageName = packageName;
        this.label = label;
        this.isSystem = isSystem;
    }
}
