// Stand-in for Compose runtime's CompositionLocalAccessorScope.currentValue under its R8 name br0.B.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;

public final class br0 {
    private br0() {
    }

    /** The value of local where scope reads it. */
    public static Object B(CompositionLocalAccessorScope scope, CompositionLocal local) {
        return scope.getCurrentValue(local);
    }
}
