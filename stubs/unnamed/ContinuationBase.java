// Stand-in for the Kotlin stdlib's ContinuationImpl (Kotlin-internal) under the first commit's name: a resumable
// frame whose intercepted continuation is handed back to the interceptor when released.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }

    public ContinuationBase(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }

    /** The raw Result failure for exception, as a Kotlin-compiled frame keeps it (Kotlin source sees Result boxed). */
    protected static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    @Override
    public void releaseIntercepted() {
        super.releaseIntercepted();
    }
}
