// Adapter over the Kotlin stdlib's suspend-lambda base (a ContinuationImpl that the coroutine machinery
// creates and resumes): the first commit overrides create with the completion first and the value second,
// where the stdlib passes the value first. Kotlin subclasses override the stdlib's invokeSuspend themselves.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendLambdaBase extends ContinuationImpl {
    private final int arity;

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    /** A fresh copy of this lambda that completes into completion, with value as its receiver. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
