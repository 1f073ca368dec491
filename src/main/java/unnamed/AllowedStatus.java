/*
 * Shared singleton CrossProfileStatus for allowed access; only INSTANCE exists.
 */
package unnamed;

public final class AllowedStatus extends CrossProfileStatus {
    public static final AllowedStatus INSTANCE = new AllowedStatus();

    private AllowedStatus() {
    }
}
