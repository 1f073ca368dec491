// Stand-in for kotlinx.coroutines.JobSupport as the first commit reads it: the library job, whose currentState() shows
// the completing/cancelling state (JobSupport.Finishing, private there) as a FinishingRecord.
package unnamed;

import kotlinx.coroutines.JobSupport;

public class JobBase extends JobSupport {
    public JobBase(boolean active) {
        super(active);
    }

    /** The job's state: incomplete, a FinishingRecord, a CompletedExceptionally or the completed value. */
    public final Object currentState() {
        return FinishingRecord.view(getState$kotlinx_coroutines_core());
    }
}
