/*
 * The single CrossProfileStatus of its kind; the private constructor makes INSTANCE the only one.
 */
package unnamed;

public final class UnknownStatus extends CrossProfileStatus {
    public static final UnknownStatus INSTANCE = new UnknownStatus();

    private UnknownStatus() {
    }
}
