// Stand-in for Compose UI's SemanticsPropertyReceiver (a SemanticsConfiguration): set(key, value) sets a semantics
// property.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsPropertyReceiver {
    /** The properties set so far, by key, in the order first set. */
    public final Map<SemanticsPropertyKey, Object> properties = new LinkedHashMap<>();

    public void set(SemanticsPropertyKey key, Object value) {
        properties.put(key, value);
    }
}
