package unnamed;

/// The provisioning intent was handed to the system (BackgroundTask case 15).
public final class ProvisioningStarted {
    public static final ProvisioningStarted INSTANCE = new ProvisioningStarted();

    private ProvisioningStarted() {
    }
}
