package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Freezes (hides) or unfreezes one app of the list as profile owner, on the IO dispatcher, then
 * marks its entry enabled or not; a failure leaves the list as it is and posts a message.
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
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleAppTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, inner) -> setHidden(), this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        String failure = (String) result;
        AppListState current = (AppListState) viewModel.state.getValue();
        if (failure != null) {
            viewModel.state.setValue(AppListState.copy(current, null, null, null, false, failure, 15));
            return Unit.INSTANCE;
        }
        List apps = new ArrayList();
        for (Object item : current.apps) {
            AppEntry entry = (AppEntry) item;
            apps.add(entry.packageName.equals(packageName)
                    ? new AppEntry(entry.packageName, entry.label, entry.isSystem, enable, entry.locked)
                    : entry);
        }
        viewModel.state.setValue(AppListState.copy(current, apps, null, null, false, null, 14));
        return Unit.INSTANCE;
    }

    /** Hides or shows the package; null when done, else the message to show. */
    private String setHidden() {
        ProfileOwnerState owner = viewModel.owner;
        if (!owner.isProfileOwner()) {
            return "Harbor is not the profile owner";
        }
        try {
            DevicePolicyManager manager = (DevicePolicyManager) owner.devicePolicyManager;
            if (manager.setApplicationHidden((ComponentName) owner.adminComponent, packageName, !enable)) {
                return null;
            }
            return (enable ? "Could not unfreeze " : "Could not freeze ") + packageName;
        } catch (SecurityException e) {
            return String.valueOf(e.getMessage());
        }
    }
}
