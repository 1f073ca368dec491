package unnamed;

/// A work profile can be provisioned now.
public final class ProvisioningAvailable extends ProvisioningState {
    public static final ProvisioningAvailable INSTANCE = new ProvisioningAvailable();

    private ProvisioningAvailable() {
    }
}
