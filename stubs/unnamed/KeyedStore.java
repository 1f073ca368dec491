// Stand-in for Compose's SaveableStateHolderImpl: saved values per key.
package unnamed;

import java.util.Map;

public final class KeyedStore {
    public final Map savedStates;

    public KeyedStore(Map savedStates) {
        this.savedStates = savedStates;
    }
}
