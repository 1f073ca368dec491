/*
 * Renders a fixed Producer into a ContentHost each time it is invoked with a UiComposer as the
 * first argument; the second argument is never read.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionFunction implements Function2 {
    public final ContentHost target;
    public final Producer argument;
    public final int mode;

    public ActionFunction(ContentHost target, Producer argument, int i, int i2) {
        this.mode = i2;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object scope, Object intValue) {
        // Both branches make the same render call, so mode does not change the result; the
        // changed-flags value is derived from 7 by updateChangedFlags.
        switch (this.mode) {
            case 0:
                target.render(this.argument, (UiComposer) scope, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                target.render(this.argument, (UiComposer) scope, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
