// Stand-in for the suspend block SingleJobRunner launches: cancel and join the previous job, then run the
// runner's block in the new job's scope.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class SingleJobBlock extends SuspendLambda implements Function2 {
    public final Job previousJob;
    public final SingleJobRunner runner;
    private Object scope;
    private int label;

    public SingleJobBlock(Job previousJob, SingleJobRunner runner, Continuation continuation) {
        super(2, continuation);
        this.previousJob = previousJob;
        this.runner = runner;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        SingleJobBlock block = new SingleJobBlock(previousJob, runner, completion);
        block.scope = value;
        return block;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (previousJob != null && JobKt.cancelAndJoin(previousJob, this) == suspended) {
                return suspended;
            }
        }
        if (label == 1) {
            label = 2;
            Object outcome = runner.block.invoke(scope, this);
            if (outcome == suspended) {
                return suspended;
            }
            return outcome;
        }
        return result;
    }
}
