// Stand-in for Compose's SaveableStateHolderImpl: saved values per key (DefaultProviders kind 28 makes one).
package unnamed;

import java.util.Map;

public final class KeyedStore {
    public final Map savedStates;

    public KeyedStore(Map savedStates) {
        this.savedStates = savedStates;
    }
}
