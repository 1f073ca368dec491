package unnamed;

/// The device refuses work-profile provisioning; reason says why, for the screen.
public final class ProvisioningBlocked extends ProvisioningState {
    public final String reason;

    public ProvisioningBlocked(String reason) {
        this.reason = reason;
    }
}
