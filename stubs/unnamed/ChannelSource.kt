// Stand-in for the handler DelayEmitter feeds (library type not known). Kotlin, not Java: DelayEmitter
// calls delayHandler as a suspend function, which a Java declaration cannot be for Kotlin callers.
package unnamed

import kotlinx.coroutines.CoroutineScope

fun interface ChannelSource {
    suspend fun delayHandler(scope: CoroutineScope, delay: Delay)
}
