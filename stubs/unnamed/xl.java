// Stand-in for top-level functions R8 merged into xl: Kotlin's listOf(vararg) (A) and Compose UI's
// CompositionLocalConsumerModifierNode.currentValueOf (r).
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class xl {
    private xl() {
    }

    public static List A(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The value of local where node is attached; unprovided locals give their defaults. */
    public static Object r(up node, CompositionLocal local) {
        us0 self = (us0) node;
        if (!self.e.r) {
            throw new IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached");
        }
        return self.requireLayoutNode().compositionLocalMap.get(local);
    }
}
