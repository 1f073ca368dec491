package unnamed

/**
 * Runs the suspending operations of an [ii1]; each function awaits one of them.
 */
public class ServiceCallCoroutine(
    private val service: ii1,
) {
    /**
     * Cases share calls: case 0 and the default call e, 1 and 3 call c, 2 and 5 call f, 4 and 6
     * call b.
     */
    public suspend fun runCase0(): Unit {
        service.e()
    }

    public suspend fun runCase1(): Unit {
        service.c()
    }

    public suspend fun runCase2(): Unit {
        service.f()
    }

    public suspend fun runCase3(): Unit {
        service.c()
    }

    public suspend fun runCase4(): Unit {
        service.b()
    }

    public suspend fun runCase5(): Unit {
        service.f()
    }

    public suspend fun runCase6(): Unit {
        service.b()
    }

    public suspend fun runDefault(): Unit {
        service.e()
    }

}
