// Stand-in for a merged Compose lambda class; kind 22 (the one the first commit makes) is an
// onCheckedChange callback with no captured state, so the new value goes nowhere.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleLambda implements Function1 {
    public final int kind;

    public ToggleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        return Unit.INSTANCE;
    }
}
