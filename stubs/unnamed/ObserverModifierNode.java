// Stand-in for Compose UI's ObserverModifierNode: a node told when snapshot state it read has changed.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ObserverModifierNode {
    void onObservedReadsChanged();

    /** Runs block, recording its snapshot reads; a later change to them calls onObservedReadsChanged while attached. */
    default void observeReads(Function0<Unit> block) {
        ((ModifierNode) this).requireLayoutNode().snapshotObserver.observeReads(this, scope -> {
            if (((ModifierNode) scope).isAttached) {
                scope.onObservedReadsChanged();
            }
            return Unit.INSTANCE;
        }, block);
    }
}
