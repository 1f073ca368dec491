package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/// The app's stored settings (kind 0). The same class also serves, by kind, as a saver made of a
/// save and a restore step (26), a saved-state registry controller (25) and the registry it exposes (24).
public final class FieldSlot implements ValueSaver {
    /** The stored (name, colour) lines, written by HarborActionContinuation action 7. */
    public static final Preferences.Key storedColorsKey = new Preferences.Key("stored_colors");
    public final Application application;
    public final int kind;
    /** Kind 26: the save step (scope, value) -> saveable. */
    public final Function2 saveStep;
    /** Kind 26: the restore step saveable -> value. */
    public final Function1 restoreStep;
    /** Kinds 24 and 25: the registry implementation. */
    public final StateController stateController;
    /** Kind 25: the registry (a FieldSlot of kind 24). */
    public final Object slotValue;

    public FieldSlot(Application application) {
        this.application = application;
        this.kind = 0;
        this.saveStep = null;
        this.restoreStep = null;
        this.stateController = null;
        this.slotValue = null;
    }

    public FieldSlot(int kind, Function2 saveStep, Function1 restoreStep) {
        this.application = null;
        this.kind = kind;
        this.saveStep = saveStep;
        this.restoreStep = restoreStep;
        this.stateController = null;
        this.slotValue = null;
    }

    public FieldSlot(StateController stateController, int kind) {
        this.application = null;
        this.kind = kind;
        this.saveStep = null;
        this.restoreStep = null;
        this.stateController = stateController;
        this.slotValue = kind == 25 ? new FieldSlot(stateController, 24) : null;
    }

    /** Kind 26: the saveable form of value. */
    @Override
    public Object save(SaveScope scope, Object value) {
        checkKind(26);
        return saveStep.invoke(scope, value);
    }

    /** Kind 26: the value rebuilt from saved. Kind 25: restores the registry from a saved Bundle (or null). */
    @Override
    public Object restore(Object saved) {
        if (kind == 25) {
            stateController.performRestore((Bundle) saved);
            return Unit.INSTANCE;
        }
        checkKind(26);
        return restoreStep.invoke(saved);
    }

    /** Kind 25: writes the registry's state into out. */
    public void save(Bundle out) {
        checkKind(25);
        stateController.performSave(out);
    }

    /** Kind 24: the Bundle restored under key, handed out once. */
    public Object consumeRestored(String key) {
        checkKind(24);
        return stateController.consumeRestored(key);
    }

    private void checkKind(int expected) {
        if (kind != expected) {
            throw new IllegalStateException("FieldSlot of kind " + kind + " is not of kind " + expected);
        }
    }
}
