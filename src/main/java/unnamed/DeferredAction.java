/*
 * Packages a single update call as a zero-argument function. The constructor captures five values,
 * and invoke passes the last four to update on the stored HarborSettings and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredAction extends Lambda implements Function0 {
    public final HarborSettings action;
    public final Function0 key;
    public final WindowFlags label;
    public final String message;
    public final LayoutDirection provider;

    public DeferredAction(HarborSettings harborSettings, Function0 content, WindowFlags windowFlags, String stringResource, LayoutDirection layoutDirection) {
        // Arity 0 matches the no-argument invoke that Function0 requires.
        super(0);
        this.action = harborSettings;
        this.key = content;
        this.label = windowFlags;
        this.message = stringResource;
        this.provider = layoutDirection;
    }

    @Override
    public final Object invoke() {
        this.action.update(this.key, this.label, this.message, this.provider);
        return Unit.INSTANCE;
    }
}
