// Stand-in for Compose UI's ObserverModifierNode: a node told when snapshot state it read through observeReads has
// changed, and observeReads (ObserverModifierNodeKt) itself.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ObserverModifierNode {
    void onObservedReadsChanged();

    /**
     * Runs block, recording its snapshot reads; a later change to them calls node.onObservedReadsChanged() while node
     * is attached.
     */
    static void observeReads(ObserverModifierNode node, Function0 block) {
        ((ModifierNode) node).requireLayoutNode().snapshotObserver.observeReads(node, scope -> {
            if (((ModifierNode) scope).isAttached) {
                scope.onObservedReadsChanged();
            }
            return Unit.INSTANCE;
        }, block);
    }
}
