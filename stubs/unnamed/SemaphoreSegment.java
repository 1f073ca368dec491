// Stand-in for kotlinx.coroutines.sync.SemaphoreSegment (package-private in the library): a segment of the semaphore's
// waiter queue in the library's concurrent segment list.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public int getNumberOfSlots() {
        return SemaphoreFunctions.segmentSize;
    }

    /** A cancelled waiter frees its cell; the segment leaves the list once all its cells are freed. */
    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        onSlotCleaned();
    }
}
