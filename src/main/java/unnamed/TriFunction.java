/*
 * Declares a three-argument function type over untyped values that extends Kotlin's Function
 * marker.
 */
package unnamed;

import kotlin.Function;

public interface TriFunction extends Function {
    Object invoke(Object firstValue, Object secondValue, Object thirdValue);
}
