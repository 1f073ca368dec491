package unnamed;

/// Provisioning was not started because the device blocks it (BackgroundTask case 15).
public final class ProvisioningRejected {
    public final ProvisioningBlocked blocked;

    public ProvisioningRejected(ProvisioningBlocked blocked) {
        this.blocked = blocked;
    }
}
