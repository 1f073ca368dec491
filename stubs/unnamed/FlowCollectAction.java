// Stand-in for the collector lambda of CollectSuspendLambda: a suspend lambda (value) -> Unit, usable as a
// FlowCollector too, that hands each value to its ScopeHolder together with the collecting scope.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectAction extends SuspendLambda implements Function2, FlowCollector {
    private final CoroutineScope receiverScope;
    private final ScopeHolder holder;
    private Object value;

    public FlowCollectAction(CoroutineScope receiverScope, ScopeHolder holder, Continuation completion) {
        super(2, completion);
        this.receiverScope = receiverScope;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((FlowCollectAction) create((Continuation) continuation, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        FlowCollectAction action = new FlowCollectAction(receiverScope, holder, completion);
        action.value = value;
        return action;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        holder.onValue(receiverScope, value);
        return Unit.INSTANCE;
    }
}
