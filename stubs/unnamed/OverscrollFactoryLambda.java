// Stand-in for a merged lambda class whose kind 21 a scrolling container runs under observeReads: it reads the local
// overscroll factory.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OverscrollFactoryLambda implements Function0<Unit> {
    private final int kind;
    private final Object owner;

    public OverscrollFactoryLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Kind 21: stores the current overscroll factory in the node and the effect it makes as factoryOverscrollEffect. */
    @Override
    public Unit invoke() {
        if (kind != 21) {
            throw new IllegalArgumentException("OverscrollFactoryLambda kind " + kind + " has no stand-in");
        }
        DirectionalLayoutNode node = (DirectionalLayoutNode) owner;
        node.localOverscrollFactory = (AndroidEdgeEffectOverscrollFactory) CompositionLocalConsumerModifierNode.currentValueOf(node, OverscrollLocals.LocalOverscrollFactory);
        node.factoryOverscrollEffect = node.localOverscrollFactory == null ? null : node.localOverscrollFactory.createOverscrollEffect();
        return Unit.INSTANCE;
    }
}
