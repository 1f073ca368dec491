// Stand-ins for Compose foundation's MutatorMutex pieces (not served here): the mutex's current
// mutator slot (a) and lock (b), a mutator bound to its job, and the cancellation a taken-over
// mutation gets (the priorities are hv0).
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class ov0 {
    @JvmField
    val a = AtomicReference<lv0?>(null)

    @JvmField
    val b = Mutex()
}

class lv0(@JvmField val a: Job)

class jv0(message: String) : CancellationException(message)
