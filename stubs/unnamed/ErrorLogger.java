// Stand-in for the Kotlin compiler's exhaustive-when failure (throw NoWhenBranchMatchedException) and its
// throw after a call returning Nothing; also, as `new ErrorLogger(kind)`, a merged lambda that Spacing takes
// as its alignment.
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class ErrorLogger {
    public final int kind;

    private ErrorLogger() {
        this.kind = -1;
    }

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    /** Reached only after a call that never returns (Kotlin's Nothing). */
    public static void illegalState() {
        throw new KotlinNothingValueException();
    }

    /** Kotlin's error(message): always throws IllegalStateException. */
    public static void fail(String message) {
        ThrowHelpers.failState(message);
    }

    /** Reached only when a `when` over a sealed type met none of its cases. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** {@link #unreachable}, under the name ComposeLambda2 calls. */
    public static void noWhenBranchMatched() {
        unreachable();
    }
}
