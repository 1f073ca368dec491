// Stand-in for Compose text's TextRange companion.
package unnamed;

public final class TextConstants {
    /** Stability marker of TextRange ($stable); callers read it without using it. */
    public static final int unset = 0;

    private TextConstants() {
    }
}
