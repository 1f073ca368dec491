// Stand-in for Compose runtime's precondition helper (throwIllegalStateException).
package unnamed;

public final class StateErrors {
    private StateErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
