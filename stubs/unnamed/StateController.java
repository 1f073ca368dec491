// Stand-in for androidx.savedstate's SavedStateRegistryImpl (served only as an AAR): keeps the restored components
// Bundle for its owner and writes what is left of it back on save.
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;

public final class StateController {
    /** Key of the components Bundle inside the saved state. */
    public static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public final StateOwner owner;
    public final Function0 onAttach;
    private boolean attached;
    private boolean restored;
    private Bundle restoredState;

    public StateController(StateOwner owner, Function0 onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    /** Runs onAttach once, while the owner's lifecycle is still INITIALIZED. */
    public void performAttach() {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        onAttach.invoke();
        attached = true;
    }

    /** Takes the components Bundle out of savedState (null for none); allowed once, before the owner starts. */
    public void performRestore(Bundle savedState) {
        if (!attached) {
            performAttach();
        }
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + state);
        }
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restoredState = savedState != null ? savedState.getBundle(SAVED_COMPONENTS_KEY) : null;
        restored = true;
    }

    /** Writes the components not consumed yet into outBundle, under SAVED_COMPONENTS_KEY when there are any. */
    public void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        if (!components.isEmpty()) {
            outBundle.putBundle(SAVED_COMPONENTS_KEY, components);
        }
    }

    /** Hands out the component restored under key once; null when there is none. */
    public Bundle consumeRestored(String key) {
        if (!restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after the corresponding component"
                    + " has moved to the CREATED state");
        }
        if (restoredState == null) {
            return null;
        }
        Bundle consumed = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return consumed;
    }
}
