// Stand-in for Compose runtime's ProduceStateScopeImpl (package-private there): the produceState receiver,
// a MutableState that is also a CoroutineScope with the producer's context.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationKt;

public final class ContextBoundState implements ProduceStateScope {
    private final MutableState state;
    private final CoroutineContext coroutineContext;

    public ContextBoundState(MutableState state, CoroutineContext coroutineContext) {
        this.state = state;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1 component2() {
        return state.component2();
    }

    /** Suspends until the producer is cancelled, then runs onDispose. */
    @Override
    public Object awaitDispose(Function0 onDispose, Continuation continuation) {
        // onDispose runs in the cancellation handler, at the moment and on the thread of
        // cancellation; Compose runtime instead calls it in a finally block once the suspended
        // call resumes with the cancellation.
        return CancellableContinuationKt.suspendCancellableCoroutine(cont -> {
            cont.invokeOnCancellation(cause -> {
                onDispose.invoke();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, continuation);
    }
}
