// Stand-in for Compose UI's CompositionLocalConsumerModifierNode: a node reading composition locals where it is attached.
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public interface CompositionLocalConsumerModifierNode {
    default <T> T currentValueOf(CompositionLocal<T> local) {
        ModifierNode self = (ModifierNode) this;
        if (!self.node.isAttached) {
            throw new IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached");
        }
        return self.requireLayoutNode().compositionLocalMap.get(local);
    }
}
