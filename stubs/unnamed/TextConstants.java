// Stand-in for Compose text's TextRange companion.
package unnamed;

public final class TextConstants {
    /** Stability marker of TextRange ($stable); callers read it without using it. */
    public static final int unset = 0;

    /** TextRange equality: both ranges packed as start (high 32 bits) and end (low 32 bits). */
    public static boolean rangesEqual(long a, long b) {
        return a == b;
    }

    private TextConstants() {
    }
}
