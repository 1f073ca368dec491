package unnamed;

/// Wraps the system service a helper reads: the PackageManager for app labels, the DevicePolicyManager for provisioning.
public final class PackageInfoSource {
    public final Object packageManager;

    public PackageInfoSource(Object packageManager) {
        this.packageManager = packageManager;
    }
}
