/*
 * Shared singleton CrossProfileStatus for denied access; only INSTANCE exists.
 */
package unnamed;

public final class DeniedStatus extends CrossProfileStatus {
    public static final DeniedStatus INSTANCE = new DeniedStatus();

    private DeniedStatus() {
    }
}
