// Stand-in for Compose Material3's TooltipStateImpl: shows the tooltip under MutatorMutex priority rules.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class TooltipStateImpl(private val isPersistent: Boolean = false) {
    @JvmField
    public val isVisible: MutableState<Boolean> = mutableStateOf(false)

    private var running: Pair<MutatePriority, Job>? = null
    private val lock = Mutex()

    /**
     * Shows the tooltip until dismissed or, unless persistent, for 1.5 s. A show below the running
     * one's priority is refused with CancellationException; otherwise the running one is cancelled.
     */
    public suspend fun show(priority: MutatePriority): Unit = coroutineScope {
        val job = coroutineContext[Job]!!
        synchronized(this@TooltipStateImpl) {
            val current = running
            if (current != null && priority < current.first) {
                throw CancellationException("Current mutation had a higher priority")
            }
            current?.second?.cancel(CancellationException("Mutation interrupted"))
            running = priority to job
        }
        lock.withLock {
            try {
                isVisible.value = true
                if (isPersistent) awaitCancellation() else delay(1500)
            } finally {
                synchronized(this@TooltipStateImpl) {
                    if (running?.second === job) running = null
                }
                if (priority != MutatePriority.PreventUserInput) isVisible.value = false
            }
        }
    }
}
