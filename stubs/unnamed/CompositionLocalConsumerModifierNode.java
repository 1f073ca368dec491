// Stand-in for Compose UI's CompositionLocalConsumerModifierNode: a ModifierNode that reads composition locals where it
// is attached, through currentValueOf.
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public interface CompositionLocalConsumerModifierNode {
    /** The value of local where node is attached; unprovided locals give their defaults. */
    static Object currentValueOf(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        ModifierNode self = (ModifierNode) node;
        if (!self.node.isAttached) {
            throw new IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached");
        }
        return self.requireLayoutNode().compositionLocalMap.get(local);
    }
}
