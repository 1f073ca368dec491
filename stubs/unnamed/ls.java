// Stand-in for Compose UI's observeReads (ObserverModifierNodeKt) under its R8 name ls.K.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ls {
    private ls() {
    }

    /** Runs block, recording its snapshot reads; a later change to them calls node.L() while node is attached. */
    public static void K(mx0 node, Function0 block) {
        ((us0) node).requireLayoutNode().snapshotObserver.observeReads(node, scope -> {
            if (((us0) scope).r) {
                scope.L();
            }
            return Unit.INSTANCE;
        }, block);
    }
}
