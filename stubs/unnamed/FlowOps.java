// Adapter over kotlinx.coroutines' Flow.collect as the Kotlin suspend lambdas call it: with the
// continuation passed explicitly, which Kotlin source cannot do for a suspend function.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowOps {
    private FlowOps() {
    }

    /** flow.collect(action): runs the suspend action on each value in turn. */
    public static Object collectWith(Flow flow, Function2 action, Continuation continuation) {
        return flow.collect((value, frame) -> action.invoke(value, frame), continuation);
    }

    /** state.collect(collector): emits the current value and each later change; never completes. */
    public static Object collectState(StateFlow state, FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }
}
