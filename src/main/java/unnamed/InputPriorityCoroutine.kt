package unnamed

/**
 * Calls [su1.c] with the default or the user-input priority.
 */
public class InputPriorityCoroutine(
    private val source: su1,
) {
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
