// Stand-ins for Compose UI's tap gesture detection (not served here): the pointer input scope that runs a gesture
// block over the pointer events it is handed, the press scope, the onPress callback type and the one-gesture tap /
// double-tap / long-press detector (detectTapGestures' block).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull

interface PointerInputScope {
    suspend fun <R> awaitPointerEventScope(block: suspend GestureEvents.() -> R): R
}

/** The pointer events of one gesture area and the platform's tap timeouts. */
interface GestureEvents {
    /** Waits for the pointer to go down (pressed true) or up (false); gives its packed position. */
    suspend fun awaitPress(pressed: Boolean): Long
    val longPressTimeoutMillis: Long
    val doubleTapTimeoutMillis: Long
}

fun interface PressHandler {
    suspend fun onPress(scope: PressGestureScopeImpl, position: Long)
}

/** Lets onPress wait for the press to end: true when released, false when the gesture was cancelled. */
class PressGestureScopeImpl(@Suppress("UNUSED_PARAMETER") density: PointerInputScope) {
    private val mutex = Mutex()
    private var released = false

    suspend fun reset() {
        mutex.lock()
        released = false
    }

    fun release() {
        released = true
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun tryAwaitRelease(): Boolean {
        mutex.lock()
        mutex.unlock()
        return released
    }
}

class TapGestureDetector(
    private val scope: CoroutineScope,
    private val pressScope: PressGestureScopeImpl,
    private val onDoubleTap: Function1<*, *>,
    private val onLongPress: Function1<*, *>,
    private val onPress: PressHandler,
    private val onTap: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (GestureEvents) -> Unit {
    override suspend fun invoke(events: GestureEvents) {
        val down = events.awaitPress(true)
        pressScope.reset()
        scope.launch { onPress.onPress(pressScope, down) }
        val up = withTimeoutOrNull(events.longPressTimeoutMillis) { events.awaitPress(false) }
        if (up == null) {
            call(onLongPress, down)
            events.awaitPress(false)
            pressScope.release()
            return
        }
        pressScope.release()
        val second = withTimeoutOrNull(events.doubleTapTimeoutMillis) { events.awaitPress(true) }
        if (second == null) {
            call(onTap, up)
        } else {
            events.awaitPress(false)
            call(onDoubleTap, second)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun call(callback: Function1<*, *>, position: Long) {
        (callback as (Long) -> Unit)(position)
    }
}
