// Stand-in for kotlinx.coroutines' FlowCollector in its explicit-continuation form.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ValueCollector {
    /** Takes value; returns COROUTINE_SUSPENDED when it suspends. */
    Object emit(Object value, Continuation<? super Unit> continuation);
}
