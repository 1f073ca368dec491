// Adapter for the first commit's Java suspend lambdas over SuspendLambdaBase: HarborActionContinuation
// names the two steps the machinery calls (create, invokeSuspend) copyWith and invokeAction.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends SuspendLambdaBase {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return copyWith(completion, value);
    }

    /** Function2.invoke of the two-argument lambdas: a fresh copy run with scope as its receiver. */
    public Object invoke(Object scope, Object completion) {
        return ((SuspendLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    public Continuation copyWith(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create has not been overridden");
    }

    /** One step of the lambda's body, resumed with the last suspension's result. */
    @Override
    protected Object invokeSuspend(Object result) {
        return invokeAction(result);
    }

    public Object invokeAction(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }
}
