// Stand-in for the suspend lambdas HarborTask case 5 launches: action 1 and 2 each run one detector of the
// source on the request until it returns (Compose foundation's gesture code is not served here).
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class ProfileSyncAction extends SuspendLambda implements Function2 {
    public final ProfileSyncSource source;
    public final SyncRequest request;
    public final int which;
    private int label;

    public ProfileSyncAction(ProfileSyncSource source, SyncRequest request, Continuation continuation, int which) {
        super(2, continuation);
        this.source = source;
        this.request = request;
        this.which = which;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ProfileSyncAction(source, request, completion, which);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = source.detect(which, request, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
