// Stand-in for Compose runtime's Recomposer as its apply observer (ComposeLambda2 case 14) sees it: state,
// lock, the changes not yet handled, and the continuation waiting for work.
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSetKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChangeDispatcher {
    public final Object stateLock = new Object();
    public final MutableStateFlow<LoopState> state = StateFlowKt.MutableStateFlow(LoopState.Idle);
    public final MutableScatterSet pendingChanges = ScatterSetKt.mutableScatterSetOf();
    /** The work loop, when it waits for changes. */
    public Continuation workContinuation;

    /**
     * Like deriveStateLocked: with changes pending the state becomes PendingWork and the waiting work loop,
     * if any, is handed back to be resumed; otherwise null.
     */
    public Object takeWork() {
        if (pendingChanges.isEmpty()) {
            return null;
        }
        state.setValue(LoopState.PendingWork);
        Continuation work = workContinuation;
        workContinuation = null;
        return work;
    }
}
