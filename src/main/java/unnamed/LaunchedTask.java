/*
 * A two-step coroutine body that makes one suspending call, chosen by caseIndex. Index 14 invokes
 * target as a Function1 with this coroutine as its continuation. Any other index calls
 * clearEntries on target.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Launched jobs of BackgroundTask: case 14 runs the suspend block in target; case 18 forgets the
 * plain shortcut entries of the ShortcutRepository in target.
 */
public final class LaunchedTask extends SuspendLambda implements Function2 {
    public final Object target;
    public final int caseIndex;
    /**
     * 0 before the call, 1 once it has been made and may have suspended.
     */
    private int label;

    public LaunchedTask(Object target, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new LaunchedTask(target, completion, caseIndex);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // Either call may return COROUTINE_SUSPENDED; the coroutine then resumes in case
                // 1, which only rethrows a failure before finishing.
                Object done = caseIndex == 14
                        ? ((Function1) target).invoke(this)
                        : ((ShortcutRepository) target).clearEntries(this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
