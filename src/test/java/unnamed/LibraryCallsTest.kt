/*
 * Runs the coroutine bodies of AppActionCoroutine and AppFreezeCoroutine against hand-built fakes:
 * a frame clock, a channel of targets, a MutatorMutex and a scripted gesture source. They run
 * under runBlocking, so each animation or gesture either finishes or stays suspended before the
 * assertions run. The last test checks the flag getters of BitFlagsBase and the view-to-window
 * matrix against the platform's own location.
 */
package unnamed

import android.widget.FrameLayout
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The animation, mutation and gesture calls of AppActionCoroutine and AppFreezeCoroutine, and the small platform fragments. */
@RunWith(RobolectricTestRunner::class)
class LibraryCallsTest {
    /** A frame clock that advances 16 ms a frame, so animations run to their end at once. */
    private val clock = object : MonotonicFrameClock {
        var now = 0L
        // The prefix increment makes the first frame land at 16 ms rather than 0, and each later
        // frame 16 ms after the one before.
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(16_000_000L * ++now)
    }

    /**
     * The repository answers every call with an error, so the tests pass only if none of them
     * depend on its result.
     */
    private fun actions() = AppActionCoroutine(object : UserRepository {
        override suspend fun execute(operation: (com.galvavan.harbor.privileged.shizuku.IHarborUserService) -> Any?) = ErrorState("unused")
    }, "", {}, {})

    @Test
    fun animationsRunToTheirTargetsAndTheNewestChannelValueWins() = runBlocking(clock) {
        val row = Animatable(0f)
        // With the false flag the row animates to 0.8; with true, a spring takes it to 1, checked
        // within 0.01.
        AppFreezeCoroutine("org.example.notes", false).runFreeze(row, tween(100, easing = LinearEasing))
        assertEquals(0.8f, row.value, 0f)
        AppFreezeCoroutine("org.example.notes", true).runFreeze(row, spring())
        assertEquals(1f, row.value, 0.01f)

        // 0.3 is passed over for the newer 0.6 already waiting: only 0.6 is animated to.
        val heard = mutableListOf<Float>()
        // The unlimited buffer lets both sends succeed without suspending. Closing the channel
        // lets the collect loop end.
        val targets = Channel<Float>(Channel.UNLIMITED)
        targets.trySend(0.3f)
        targets.trySend(0.6f)
        targets.close()
        val listener: (Float) -> Unit = { heard += it }
        // The listener and animation spec are passed as state holders, and runCollect launches
        // into the scope opened here, so the call returns only once that work is done.
        coroutineScopeRun { actions().runCollect(this, targets, row, mutableStateOf<Any?>(tween<Float>(50, easing = LinearEasing)), mutableStateOf<Any?>(listener)) }
        assertEquals(listOf(0.6f), heard)
    }

    /**
     * coroutineScope waits for every child launched into it, which is what makes the checks after
     * runCollect see its results.
     */
    private suspend fun coroutineScopeRun(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = kotlinx.coroutines.coroutineScope { block() }

    @Test
    fun aNewMutationCancelsTheRunningOne() = runBlocking {
        val mutex = MutatorMutex()
        val started = CompletableDeferred<Unit>()
        val first = launch {
            // The first block holds the mutex and suspends on a deferred that is never completed,
            // so only cancellation can end it.
            actions().runMutation(this, mutex) {
                started.complete(Unit)
                CompletableDeferred<Unit>().await()
            }
        }
        // Waiting until the first block is running ensures the second mutation meets a held mutex.
        started.await()
        // The new mutation cancels the running one, takes the mutex and returns its own block's
        // result.
        val second = launch { assertEquals("second", actions().runMutation(this, mutex) { "second" }) }
        second.join()
        first.join()
        assertTrue(first.isCancelled)
    }

    @Test
    fun tapsLongPressesAndDoubleTapsReachTheirOwnCallbacks() = runBlocking {
        val told = mutableListOf<String>()
        var down = 0
        // Each fake gesture answers awaitPress with a running count, waiting for the given delay
        // before each answer. Once it has given the number of answers set by presses, it suspends
        // for good.
        fun gesture(presses: Int, delays: Long = 0L) = object : PointerInputScope {
            override suspend fun <R> awaitPointerEventScope(block: suspend GestureEvents.() -> R): R = block(object : GestureEvents {
                var next = 0
                override val longPressTimeoutMillis = 400L
                override val doubleTapTimeoutMillis = 300L
                override suspend fun awaitPress(pressed: Boolean): Long {
                    if (next == presses) CompletableDeferred<Unit>().await()
                    kotlinx.coroutines.delay(delays)
                    return (next++).toLong()
                }
            })
        }
        val tap: (Long) -> Unit = { told += "tap" }
        val long: (Long) -> Unit = { told += "long" }
        val double: (Long) -> Unit = { told += "double" }
        val onPress = PressHandler { _, _ -> down++ }
        // Two quick answers count as a tap. Two answers 500 ms apart, longer than the 400 ms
        // long-press timeout, count as a long press. Four quick answers count as a double tap.
        actions().runTask(this, gesture(2), double, long, onPress, tap)
        actions().runTask(this, gesture(2, delays = 500L), double, long, onPress, tap)
        actions().runTask(this, gesture(4), double, long, onPress, tap)
        // Lets work launched into the runBlocking scope run before the checks. onPress fires once
        // per gesture, so down ends at 3.
        yield()
        assertEquals(listOf("tap", "long", "double"), told)
        assertEquals(3, down)
    }

    @Test
    fun platformFragments() {
        // A flags value of 0 reads as enabled and visible; 3 reads as neither.
        assertEquals(listOf(true, true, false, false), listOf(0, 3).flatMap { flags ->
            val bits = object : BitFlagsBase(flags) {}
            listOf(bits.isEnabled, bits.isVisible)
        })

        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val view = FrameLayout(activity)
        activity.setContentView(view)
        view.translationX = 5f
        val matrix = FloatArray(16)
        // Entries 12 and 13 of the 4 by 4 matrix hold the x and y translation, which should equal
        // the view's location in the window, including the 5-pixel translationX.
        ViewMatrixHelper().mapToWindowMatrix(view, matrix)
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        assertArrayEquals(floatArrayOf(location[0].toFloat(), location[1].toFloat()), floatArrayOf(matrix[12], matrix[13]), 0.001f)
        assertEquals(5f, matrix[12], 0.001f)
    }
}
