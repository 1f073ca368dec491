package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * restore forwards its single argument to inner, and save forwards both arguments to outer. The two
 * functions are never combined here.
 */
public final class ChainedInvoker implements ValueSaver {

    public final Function2 outer;
    public final Function1 inner;

    public ChainedInvoker(Function2 outer, Function1 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public final Object restore(Object arg) {
        return inner.invoke(arg);
    }

    @Override
    public final Object save(SaveScope scope, Object slot) {
        return outer.invoke(scope, slot);
    }
}
