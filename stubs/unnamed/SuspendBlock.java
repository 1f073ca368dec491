// Stand-in for a suspend function type with one parameter (Kotlin's suspend (T) -> R): invoke takes the argument
// and the continuation and returns the result or COROUTINE_SUSPENDED.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendBlock extends Function2<Object, Object, Object> {
}
