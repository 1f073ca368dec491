package unnamed;

import android.app.admin.DevicePolicyManager;

/// Wraps the system service a helper reads: the PackageManager for app labels, the DevicePolicyManager for provisioning.
public final class PackageInfoSource {
    public final Object packageManager;

    public PackageInfoSource(Object packageManager) {
        this.packageManager = packageManager;
    }

    /** For the DevicePolicyManager source: whether this user may provision a work profile now. */
    public ProvisioningState provisioningState() {
        DevicePolicyManager manager = (DevicePolicyManager) packageManager;
        if (manager.isProvisioningAllowed(DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE)) {
            return ProvisioningAvailable.INSTANCE;
        }
        return new ProvisioningBlocked("This device does not allow creating a work profile here");
    }
}
