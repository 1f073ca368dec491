// Stand-in for Compose runtime's ComposableLambdaImpl: a composable lambda (of a composer and changed flags,
// optionally after two arguments) run inside a group of its key.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposeLambda implements Function2, Function4 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposeLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function2) block).invoke(c, changed);
        c.endGroup(false);
        return result;
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function4) block).invoke(first, second, c, changed);
        c.endGroup(false);
        return result;
    }
}
