/*
 * A cancellable continuation that waits on a job and, when it is cancelled through its parent,
 * reports the awaited job's own failure ahead of the parent's cancellation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;

public final class JobAwaitContinuation extends CancellableContinuationBase {
    public final JobBase state;

    public JobAwaitContinuation(Continuation continuation, JobBase job) {
        super(1, continuation);
        this.state = job;
    }

    @Override
    public final String describe() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable cancellationCause(Job parent) {
        // The root cause of a finishing job comes first, then the cause of a job that completed
        // exceptionally; the parent's cancellation exception is used only when neither gives a
        // cause.
        Object state = this.state.currentState();
        if (state instanceof FinishingRecord) {
            Throwable cause = ((FinishingRecord) state).rootCause();
            if (cause != null)
                return cause;
        }
        if (state instanceof CompletedExceptionally)
            return ((CompletedExceptionally) state).cause;
        return parent.getCancellationException();
    }
}
