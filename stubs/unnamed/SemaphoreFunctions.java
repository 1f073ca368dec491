// Stand-in for kotlinx.coroutines.sync.SemaphoreKt's private top-level values: the semaphore segment size.
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class SemaphoreFunctions {
    /** Cells per semaphore segment: property kotlinx.coroutines.semaphore.segmentSize, default 16, as the library. */
    public static final int segmentSize = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);

    private SemaphoreFunctions() {
    }
}
