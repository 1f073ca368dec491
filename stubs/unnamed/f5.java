// Stand-in for the merged lambda class f5; only kind 21 is called: a scrolling container reads the overscroll factory.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class f5 implements Function0<Unit> {
    private final int kind;
    private final Object owner;

    public f5(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Kind 21: stores the current overscroll factory in the node and the effect it makes as rtlContent. */
    @Override
    public Unit invoke() {
        if (kind != 21) {
            throw new IllegalArgumentException("f5 kind " + kind + " has no stand-in");
        }
        DirectionalLayoutNode node = (DirectionalLayoutNode) owner;
        node.config = (y7) xl.r(node, r01.a);
        node.rtlContent = node.config == null ? null : node.config.createOverscrollEffect();
        return Unit.INSTANCE;
    }
}
