/*
 * Runs user and package actions against a UserRepository, plus channel collection, exclusive
 * mutations and tap detection passed in by callers. The install and create-user actions follow the
 * same order: loadingCallback(true), one repository.execute call, one messageCallback with the
 * outcome, then loadingCallback(false). runMutation pairs a MutatorMutex slot with its mutex, so a
 * newer caller cancels the current one and then waits for its lock. runCollect and runTask start
 * work in the caller's scope and return only when the channel closes or the pointer scope ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * Suspending actions for users and packages, plus the mutation and gesture work run beside them.
 */
public class AppActionCoroutine(
    private val repository: UserRepository,
    private val argument: String,
    private val loadingCallback: (Boolean) -> Unit,
    private val messageCallback: (String) -> Unit,
) {
    public suspend fun runLoadingAction(user: AndroidUser): Unit {
        loadingCallback(true)
        val result = repository.execute(InstallPackageCall(repository, argument, user.id, 2))
        val message: String = when (result) {
            is SuccessState -> ((result.value as CommandOutput).output).takeUnless(String::isBlank) ?: "Package installed"
            is ErrorState -> result.message
        }
        messageCallback(message)
        // Reached only when execute and the cast return normally; an exception skips it.
        loadingCallback(false)
    }

    public suspend fun runCreateUser(
        selectedUser: MutableState<AndroidUser?>,
        users: MutableState<List<AndroidUser>>,
    ): Unit {
        loadingCallback(true)
        val result = repository.execute(CreateUserCall(argument, 4))
        when (result) {
            is SuccessState -> {
                val user = result.value as AndroidUser
                selectedUser.value = user
                // Assigns a new list rather than changing the old one, so readers of the state see
                // the change.
                users.value = users.value + user
                messageCallback("Created user " + user.id)
            }
            is ErrorState -> messageCallback(result.message)
        }
        loadingCallback(false)
    }

    public suspend fun <T> runCollect(
        scope: CoroutineScope,
        items: ReceiveChannel<T>,
        rows: Animatable<Float, AnimationVector1D>,
        first: MutableState<Any?>,
        second: MutableState<Any?>,
    ): Unit {
        // Loops until the channel is closed; each pass makes a single tryReceive, so with 1 and 2
        // queued, 2 is launched and 1 is dropped.
        for (item in items) {
            // Skip ahead to the newest value that is already waiting.
            val latest = items.tryReceive().getOrNull() ?: item
            // Launched without waiting, so updates for later items can overlap earlier ones.
            scope.launch(block = ChannelValueUpdate(latest, rows, first, second, null, 2))
        }
    }

    public suspend fun <R> runMutation(
        scope: CoroutineScope,
        mutatorMutex: MutatorMutex,
        block: suspend () -> R,
    ): R {
        // The mutator is bound to the scope's Job; a scope without a Job throws here.
        val mutator = Mutator(scope.coroutineContext[Job]!!)
        val current = mutatorMutex.currentMutator
        // Take over the running mutation and cancel the one that held it.
        takeOver@ while (true) {
            val previous = current.get()
            if (previous != null) {
                val priority = MutatePriority.Default
                if (priority < priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            do {
                // If the swap fails because another mutator took the slot, the inner loop ends and
                // the outer loop reads the new holder.
                if (current.compareAndSet(previous, mutator)) {
                    if (previous != null) {
                        previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                    }
                    break@takeOver
                }
            } while (current.get() === previous)
        }
        val lock = mutatorMutex.mutex
        // Locked only after taking the slot, so the block starts once the cancelled holder has
        // released the mutex.
        lock.lock()
        try {
            try {
                return block()
            } finally {
                // Clear the slot only while this mutator still holds it.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        } finally {
            // Unlocks after the slot is cleared, on both normal and failing exits.
            lock.unlock()
        }
    }

    public suspend fun runTask(
        scope: CoroutineScope,
        gestureScope: PointerInputScope,
        onDoubleTap: Function1<*, *>,
        onLongPress: Function1<*, *>,
        onPress: PressHandler,
        onTap: Function1<*, *>,
    ): Unit {
        val pressScope = PressGestureScopeImpl(gestureScope)
        // Tap detection runs inside the pointer event scope, sharing pressScope with the handlers.
        gestureScope.awaitPointerEventScope(TapGestureDetector(scope, pressScope, onDoubleTap, onLongPress, onPress, onTap, null))
    }

}
