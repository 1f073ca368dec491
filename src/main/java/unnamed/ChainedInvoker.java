package unnamed;

/**
 * h forwards its single argument to inner, and n forwards both arguments to outer. The two
 * functions are never combined here.
 */
public final class ChainedInvoker implements hd1 {

    public final g80 outer;
    public final c80 inner;

    public ChainedInvoker(g80 outer, c80 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public final Object h(Object arg) {
        return inner.k(arg);
    }

    @Override
    public final Object n(nc1 scope, Object slot) {
        return outer.h(scope, slot);
    }
}
