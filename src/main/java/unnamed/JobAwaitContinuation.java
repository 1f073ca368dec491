package unnamed;

public final class JobAwaitContinuation extends CancellableContinuationBase {
    public final JobBase state;

    public JobAwaitContinuation(ContinuationHandle continuation, JobBase job) {
        super(1, continuation);
        this.state = job;
    }

    @Override
    public final String describe() {
        return "AwaitContinuation";
    }

    /**
     * Picks the cause in this order: the finishing job's root cause, then a completed failure's
     * cause, then the parent's cancellation exception. A finishing job with no root cause falls
     * through.
     */
    @Override
    public final Throwable cancellationCause(JobHandle parent) {
        Object state = this.state.currentState();
        if (state instanceof FinishingRecord) {
            Throwable cause = ((FinishingRecord) state).rootCause();
            if (cause != null)
                return cause;
        }
        if (state instanceof CompletedFailure)
            return ((CompletedFailure) state).cause;
        return parent.cancellationException();
    }
}
