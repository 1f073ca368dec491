/*
 * A coroutine body that stores the app's entry through addEntry, with its label and the requested
 * flag, then returns that flag as the coroutine's result. The step field records that the write
 * was already issued, so a resumed call does not repeat it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/// Finishes a pin request on the main thread: the app is recorded with whether the launcher took the request.
public final class ShortcutResult extends SuspendLambda implements Function2 {
    public final boolean requested;
    public final HarborServices services;
    public final String id;
    public final String packageName;
    public final String label;
    private int step;

    public ShortcutResult(boolean requested, HarborServices services, String id, String packageName, String label, Continuation continuation) {
        super(2, continuation);
        this.requested = requested;
        this.services = services;
        this.id = id;
        this.packageName = packageName;
        this.label = label;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ShortcutResult(requested, services, id, packageName, label, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (step == 0) {
            step = 1;
            // addEntry drops any earlier line for the same package, so repeating a pin request for
            // an app still leaves one entry.
            Object added = services.appDataHelper.addEntry(packageName, label, requested, this);
            if (added == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return added;
            }
        }
        // The boxed requested flag is the result, whether the write finished at once or the
        // coroutine resumed after it.
        return requested;
    }
}
