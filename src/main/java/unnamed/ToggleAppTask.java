package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Freezes (hides) or unfreezes one app of the list through AppFreezeCoroutine.runSetFrozen, which
 * marks its entry on success and otherwise shows the failure in the freeze state's message.
 */
public final class ToggleAppTask extends SuspendLambda implements Function2 {
    public final AppListViewModel viewModel;
    public final String packageName;
    /** True to unfreeze (show) the app, false to freeze (hide) it. */
    public final boolean enable;
    public final int caseIndex;
    private int label;

    public ToggleAppTask(AppListViewModel viewModel, String packageName, boolean enable, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.packageName = packageName;
        this.enable = enable;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ToggleAppTask(viewModel, packageName, enable, completion, caseIndex);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = new AppFreezeCoroutine(packageName, !enable).runSetFrozen(viewModel.freeze, packageName, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
