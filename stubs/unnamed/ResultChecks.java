// Adapter: Kotlin's Result.throwOnFailure under the name HarborActionContinuation calls it by.
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
