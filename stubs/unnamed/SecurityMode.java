// Stand-in for Compose UI's SecureFlagPolicy.
package unnamed;

public enum SecurityMode {
    Inherit,
    SecureOn,
    SecureOff
}
