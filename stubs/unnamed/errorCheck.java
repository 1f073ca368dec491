// Stand-in for the Kotlin stdlib's throw helpers (index and state errors) the first commit calls by name.
package unnamed;

public final class errorCheck {
    private errorCheck() {
    }

    public static void indexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
