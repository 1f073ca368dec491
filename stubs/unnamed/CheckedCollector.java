// Stand-in for kotlinx.coroutines' SafeCollector: forwards emissions to collector after checking that they
// come from the context the flow is collected in (ComposeLambda2 case 15 is its per-element check), and is
// itself the continuation the downstream collector resumes.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.JobKt;

public final class CheckedCollector extends ContinuationBase implements ValueCollector {
    public final ValueCollector collector;
    public final CoroutineContext collectContext;
    private final int collectContextSize;
    private CoroutineContext lastEmissionContext;
    private Continuation<? super Unit> emitCompletion;

    /** Completion of the frame itself: invokeSuspend resumes the emitter directly, so nothing waits here. */
    private static final Continuation<Object> NO_OP = new Continuation<>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    public CheckedCollector(ValueCollector collector, CoroutineContext collectContext) {
        super(NO_OP, EmptyCoroutineContext.INSTANCE);
        this.collector = collector;
        this.collectContext = collectContext;
        this.collectContextSize = collectContext.fold(0, (count, element) -> count + 1);
    }

    @Override
    public CoroutineContext getContext() {
        return lastEmissionContext != null ? lastEmissionContext : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        CoroutineContext current = continuation.getContext();
        JobKt.ensureActive(current);
        if (current != lastEmissionContext) {
            int matched = (Integer) current.fold(0, new ComposeLambda2(15, this));
            if (matched != collectContextSize) {
                throw new IllegalStateException("Flow invariant is violated:\n\t\tFlow was collected in " + collectContext
                        + ",\n\t\tbut emission happened in " + current
                        + ".\n\t\tPlease refer to 'flow' documentation or use 'flowOn' instead");
            }
            lastEmissionContext = current;
        }
        emitCompletion = continuation;
        Object result = collector.emit(value, this);
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            emitCompletion = null;
        }
        return result;
    }

    /** The downstream collector resumed this frame: pass the outcome on to the emitter. */
    @Override
    @SuppressWarnings("unchecked")
    protected Object invokeSuspend(Object result) {
        Continuation<Object> completion = (Continuation<Object>) emitCompletion;
        if (completion != null) {
            completion.resumeWith(result);
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
