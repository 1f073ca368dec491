package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Calls [TooltipStateImpl.show] with the default (case 0) or the user-input priority.
 */
public class InputPriorityCoroutine(
    private val source: TooltipStateImpl,
    completion: Continuation<Unit>?,
    private val case: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = if (case == 0) runDefault() else runUserInput()

    public suspend fun runDefault(): Unit {
        source.show(MutatePriority.Default)
    }

    /**
     * Differs from runDefault only in the priority passed to show.
     */
    public suspend fun runUserInput(): Unit {
        source.show(MutatePriority.UserInput)
    }

}
