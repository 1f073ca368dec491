/*
 * A function reference to SemaphoreFunctions.createSegment that serves as a factory: given a
 * numeric id and the previous segment, it builds a new SemaphoreSegment with 0 as its third
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentCreatorFunction extends FunctionReferenceImpl implements Function2 {
    /**
     * One shared instance; arity 2 and the descriptor string describe the long id and
     * previous-segment parameters.
     */
    public static final SegmentCreatorFunction INSTANCE = new SegmentCreatorFunction(2, SemaphoreFunctions.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentCreatorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j2 = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreFunctions.segmentSize;
        return new SemaphoreSegment(j2, previous, 0);
    }
}
