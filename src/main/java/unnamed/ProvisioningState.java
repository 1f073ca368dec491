package unnamed;

/// Whether a work profile can be provisioned: ProvisioningAvailable or ProvisioningBlocked with the reason.
public abstract sealed class ProvisioningState permits ProvisioningAvailable, ProvisioningBlocked {
}
