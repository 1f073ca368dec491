// Kotlin's Function1 under its R8 name c80, whose single method R8 renamed k: an implementation defines k, and invoke
// (what served code calls) runs it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface c80 extends Function1 {
    Object k(Object value);

    @Override
    default Object invoke(Object value) {
        return k(value);
    }
}
