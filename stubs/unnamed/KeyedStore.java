// Stand-in for a library store of values by key over a map (DefaultProviders kind 28).
package unnamed;

import java.util.Map;

public final class KeyedStore {
    public final Map values;

    public KeyedStore(Map values) {
        this.values = values;
    }
}
