// Stand-in for androidx.savedstate's SavedStateRegistry.AutoRecreated: a class rebuilt when its owner is recreated.
package unnamed;

public interface AutoRecreated {
    void onRecreated(StateOwner owner);
}
