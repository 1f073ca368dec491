/*
 * Event-loop delayed task that, when run, resumes the stored continuation with Unit on the owning
 * loop. toString appends the continuation to the base task's description.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.EventLoopImplBase;
import kotlinx.coroutines.EventLoopImplBase.DelayedTask;

public final class ScheduledResume extends DelayedTask {
   public final EventLoopImplBase owner;
   public final CancellableContinuation continuation;

   public ScheduledResume(EventLoopImplBase owner, long time, CancellableContinuation continuation) {
      super(time);
      this.owner = owner;
      this.continuation = continuation;
   }

   @Override
   public final void run() {
      // Resumes in place rather than dispatching again through the owner loop.
      this.continuation.resumeUndispatched(this.owner, Unit.INSTANCE);
   }

   @Override
   public final String toString() {
      return super.toString() + this.continuation;
   }
}
