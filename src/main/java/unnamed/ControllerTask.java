/*
 * A single-step suspend lambda written as a state machine over label. invoke makes a fresh copy
 * through create and runs its invokeSuspend. At label 0 it moves to label 1 before handing
 * LaunchController.resolveProfiles to withContext on the IO dispatcher. If withContext suspends,
 * the coroutine machinery later calls invokeSuspend again with the block's outcome, which label 1
 * rethrows if it failed or returns unchanged. caseIndex is only carried into the copies create
 * makes.
 */
package unnamed;

import com.galvavan.harbor.privileged.shizuku.IHarborUserService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Case 0: resolves the parent user and the work profile through the controller's user service, on
 * the IO dispatcher; an ErrorState when the service is not connected.
 */
public final class ControllerTask extends SuspendLambda implements Function1 {
    public final LaunchController controller;
    public final int caseIndex;
    private int label;

    public ControllerTask(LaunchController controller, Continuation continuation, int caseIndex) {
        super(1, continuation);
        this.controller = controller;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ControllerTask(controller, completion, caseIndex);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ControllerTask) create((Continuation) continuation, Unit.INSTANCE)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Read once into a local, so the IO block uses this same service even if the
                // controller's field changes meanwhile.
                IHarborUserService service = controller.service;
                if (service == null) {
                    return new ErrorState("The privileged service is not connected", true);
                }
                label = 1;
                // Suspended or not, what withContext gives is this block's result.
                return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, inner) -> LaunchController.resolveProfiles(service), this);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
