// Stand-in face of kotlinx.coroutines.CancellableContinuationImpl: the first commit passes (mode, delegate) and calls
// nameString describe() and getContinuationCancellationCause cancellationCause(parent).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;

public abstract class CancellableContinuationBase extends CancellableContinuationImpl {
    protected CancellableContinuationBase(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    /** The name shown by toString; the library's default unless overridden. */
    public String describe() {
        return super.nameString();
    }

    @Override
    protected final String nameString() {
        return describe();
    }

    /** The cause this continuation is cancelled with when its parent job is cancelled. */
    public Throwable cancellationCause(Job parent) {
        return super.getContinuationCancellationCause(parent);
    }

    @Override
    public final Throwable getContinuationCancellationCause(Job parent) {
        return cancellationCause(parent);
    }
}
