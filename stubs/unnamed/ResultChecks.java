// Adapter: Kotlin's Result.throwOnFailure, which the stdlib keeps internal, for the Kotlin code that calls it.
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
