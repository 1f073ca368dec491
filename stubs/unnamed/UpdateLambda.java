// Stand-in for datastore-preferences' updateData block (PreferenceDataStore): runs transform on the current
// preferences and freezes the MutablePreferences it returns, so they cannot change once handed to the store.
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class UpdateLambda extends SuspendLambda implements SuspendBlock {
    private final SuspendBlock transform;
    private int label;
    private Object preferences;

    public UpdateLambda(SuspendBlock transform, Continuation completion, int label) {
        super(2, completion);
        this.transform = transform;
        this.label = label;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        UpdateLambda block = new UpdateLambda(transform, completion, 0);
        block.preferences = value;
        return block;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        return ((UpdateLambda) create((Continuation) continuation, preferences)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object transformed;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                transformed = transform.invoke(preferences, this);
                if (transformed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return transformed;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                transformed = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((MutablePreferences) transformed).freeze$datastore_preferences_core();
        return transformed;
    }
}
