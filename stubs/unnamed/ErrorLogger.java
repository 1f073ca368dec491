// Stand-in for the Kotlin compiler's exhaustive-when failure (throw NoWhenBranchMatchedException).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Reached only when a `when` over a sealed type met none of its cases. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
