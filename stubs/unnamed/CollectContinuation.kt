// Stand-in for the continuation frame the Kotlin compiler makes for a flow's collect: it keeps the state label
// (sign bit set while resuming), the outcome it was resumed with and the checked collector across a suspension.
package unnamed

import kotlin.coroutines.Continuation

class CollectContinuation(private val flow: ValueFlow, completion: Continuation<Any?>) : ContinuationBase(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0
    lateinit var collector: ContinuationBase

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept raw, as compiled frames keep it: the value, or the failure ResultChecks.throwOnFailure rethrows.
        this.result = result.exceptionOrNull()?.let { failure(it) } ?: result.getOrNull()
        label = label or Int.MIN_VALUE
        return flow.collect(collector as ValueCollector, this)
    }
}
