package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the suspending operations of a [BottomSheetController]; each function awaits one of them.
 */
public class ServiceCallCoroutine(
    private val service: BottomSheetController,
    completion: Continuation<Unit>?,
    private val case: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = when (case) {
        0 -> runCase0(); 1 -> runCase1(); 2 -> runCase2(); 3 -> runCase3(); 4 -> runCase4(); 5 -> runCase5(); 6 -> runCase6()
        else -> runDefault()
    }

    /**
     * Cases share calls: case 0 and the default call partialExpand, 1 and 3 call expand, 2 and 5
     * call show, 4 and 6 call hide.
     */
    public suspend fun runCase0(): Unit {
        service.partialExpand()
    }

    public suspend fun runCase1(): Unit {
        service.expand()
    }

    public suspend fun runCase2(): Unit {
        service.show()
    }

    public suspend fun runCase3(): Unit {
        service.expand()
    }

    public suspend fun runCase4(): Unit {
        service.hide()
    }

    public suspend fun runCase5(): Unit {
        service.show()
    }

    public suspend fun runCase6(): Unit {
        service.hide()
    }

    public suspend fun runDefault(): Unit {
        service.partialExpand()
    }

}
