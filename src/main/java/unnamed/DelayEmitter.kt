/*
 * Hands the scope and a Delay of delayMillis to the source's delayHandler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayEmitter(
    private val source: ChannelSource,
    private val delayMillis: Long,
) {
    suspend fun emit(scope: CoroutineScope) {
        source.delayHandler(scope, Delay(delayMillis))
    }
}
