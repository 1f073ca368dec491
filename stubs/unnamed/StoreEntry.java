// Stand-in for a saveable state registry entry: its owner, the values it starts from and the store it saves to.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StoreEntry {
    public final StoreOwner owner;
    public final Map values;
    public final KeyedStore store;

    public StoreEntry(StoreOwner owner, Map restored, KeyedStore store) {
        this.owner = owner;
        this.values = new LinkedHashMap(restored);
        this.store = store;
    }
}
