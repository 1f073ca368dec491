package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Calls [PriorityTarget.c] with the default (case 0) or the user-input priority.
 */
public class InputPriorityCoroutine(
    private val source: PriorityTarget,
    completion: Continuation<Unit>?,
    private val case: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = if (case == 0) runDefault() else runUserInput()

    public suspend fun runDefault(): Unit {
        source.c(hv0.Default)
    }

    /**
     * Differs from runDefault only in the priority passed to c.
     */
    public suspend fun runUserInput(): Unit {
        source.c(hv0.UserInput)
    }

}
