// Stand-in for the suspend lambda ComposeLambda2 case 16 launches: scrolls the node by the given amounts.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlingTask extends SuspendLambda implements Function2 {
    public final ScrollNode node;
    public final float x;
    public final float y;

    public FlingTask(ScrollNode node, float x, float y, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.x = x;
        this.y = y;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FlingTask(node, x, y, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FlingTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        node.scrollBy(x, y);
        return Unit.INSTANCE;
    }
}
