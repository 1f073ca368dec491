// Stand-in for kotlinx.coroutines' defaultKeySelector: distinctUntilChanged compares the values themselves.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DefaultMapper implements Function1 {
    public static final DefaultMapper INSTANCE = new DefaultMapper();

    private DefaultMapper() {
    }

    /** The key of a value is the value itself. */
    @Override
    public Object invoke(Object value) {
        return value;
    }
}
