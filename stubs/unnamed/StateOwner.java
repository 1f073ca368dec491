// Stand-in for androidx.savedstate's SavedStateRegistryOwner (served only as an AAR).
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface StateOwner extends LifecycleOwner {
    /** The saved-state registry (a FieldSlot of kind 24). */
    FieldSlot getRegistrySlot();
}
