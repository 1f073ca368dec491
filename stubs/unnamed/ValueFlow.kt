// Stand-in for kotlinx.coroutines' Flow in its explicit-continuation form (Kotlin, since a Java method ending in a
// Continuation would be read as a suspend function).
package unnamed

import kotlin.coroutines.Continuation

interface ValueFlow {
    /** Emits the flow's values into collector; returns COROUTINE_SUSPENDED when it suspends. */
    fun collect(collector: ValueCollector, continuation: Continuation<Any?>): Any?
}
