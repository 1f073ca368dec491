package unnamed;

/**
 * Resumes the continuation in its owner once the delay's time is reached.
 */
public final class ScheduledResume extends DelayedTask {
   public final LoopDispatcher owner;
   public final PendingContinuation continuation;

   public ScheduledResume(LoopDispatcher owner, long time, PendingContinuation continuation) {
      super(time);
      this.owner = owner;
      this.continuation = continuation;
   }

   @Override
   public final void run() {
      this.continuation.resumeIn(this.owner);
   }

   @Override
   public final String toString() {
      // The continuation is appended after the task's own description.
      return super.toString() + this.continuation;
   }
}
