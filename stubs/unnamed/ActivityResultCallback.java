// Stand-in for MainActivity's two activity-result callbacks (kind 0 for the profile provisioning launcher,
// kind 1 for the other); their bodies are not in the first commit, so each keeps the result it was given.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityResultCallback implements Function1 {
    public final ComponentActivity activity;
    public final int kind;
    /** The last result delivered, null before any. */
    public StartActivityForResult.Result result;

    public ActivityResultCallback(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        this.result = (StartActivityForResult.Result) result;
        return Unit.INSTANCE;
    }
}
