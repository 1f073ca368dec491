// Stand-in for the small library helpers the first commit calls under one owner: Compose runtime's
// mutableStateOf and the Kotlin stdlib's Result.throwOnFailure.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class Util {
    private Util() {
    }

    /** A snapshot mutable state holding value, compared structurally. */
    public static <T> MutableState<T> createState(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Rethrows the exception of a failed Result value; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
