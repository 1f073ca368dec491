// Stand-in for androidx.lifecycle's lifecycleScope: one LifecycleBoundScope per lifecycle, on the main
// dispatcher with a supervisor job, cancelled when the lifecycle is destroyed; Kotlin's Result.throwOnFailure;
// and Compose runtime's mutableStateOf.
package unnamed;

import kotlin.ResultKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ResultHandling {
    private static final Map<Lifecycle, LifecycleBoundScope> SCOPES = new WeakHashMap<>();

    private ResultHandling() {
    }

    /** Rethrows the exception of a failed coroutine result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** mutableStateOf(value) with the default structural equality policy. */
    public static SnapshotMutableState mutableStateOf(Object value) {
        return (SnapshotMutableState) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static synchronized LifecycleBoundScope scopeOf(LifecycleOwner owner) {
        LifecycleTracker lifecycle = (LifecycleTracker) owner.getLifecycle();
        LifecycleBoundScope scope = SCOPES.get(lifecycle);
        if (scope == null) {
            scope = new LifecycleBoundScope(lifecycle, SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            SCOPES.put(lifecycle, scope);
            scope.register();
        }
        return scope;
    }
}
