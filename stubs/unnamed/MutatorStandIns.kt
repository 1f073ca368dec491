// Stand-ins for Compose foundation's MutatorMutex pieces (not served here): the mutex's current
// mutator slot and lock, a mutator bound to its job, and the cancellation a taken-over mutation
// gets (the priorities are MutatePriority).
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class MutatorMutex {
    @JvmField
    val currentMutator = AtomicReference<Mutator?>(null)

    @JvmField
    val mutex = Mutex()
}

class Mutator(@JvmField val job: Job)

class MutationInterruptedException(message: String) : CancellationException(message)
