package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 keeps a TooltipState in receiver, and mode 1 keeps the enabled flag. create makes a fresh
 * copy per emission that carries the emitted value.
 */
public final class CollectLambda extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(final Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Boolean enabledValue = (Boolean) obj;
                // The discarded unboxing makes a null value throw before any work starts.
                enabledValue.booleanValue();
                ((CollectLambda) create((Continuation) obj2, enabledValue)).invokeSuspend(unit);
                return unit;
            default:
                MutablePreferences preferences = (MutablePreferences) obj;
                ((CollectLambda) create((Continuation) obj2, preferences)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.mode) {
            case 0:
                // The copy keeps the tooltip state and records the emitted flag. Mode 1 instead keeps the
                // flag and records the preferences.
                CollectLambda lambda = new CollectLambda((TooltipState) this.receiver, continuation);
                lambda.enabled = (Boolean) obj;
                return lambda;
        }
        CollectLambda lambda = new CollectLambda(this.enabled, continuation);
        lambda.receiver = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // dismiss() runs only for a false value.
                if (!this.enabled) {
                    ((TooltipState) this.receiver).dismiss();
                }
                return unit;
            default:
                MutablePreferences preferences = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Stores the captured flag under the key PreferenceKeys.ADVANCED_ENABLED.
                preferences.set(PreferenceKeys.ADVANCED_ENABLED, this.enabled);
                return unit;
        }
    }

    public CollectLambda(boolean z, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.enabled = z;
    }

    public CollectLambda(TooltipState tooltipState, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.receiver = tooltipState;
    }

    public Object receiver;
    public boolean enabled;
    public final int mode;
}
