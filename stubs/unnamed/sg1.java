// Stand-in for Compose UI's SemanticsPropertyReceiver (a SemanticsConfiguration) as R8 renamed it: a(key, value) sets
// a semantics property.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class sg1 {
    /** The properties set so far, by key, in the order first set. */
    public final Map<og1, Object> properties = new LinkedHashMap<>();

    public void a(og1 key, Object value) {
        properties.put(key, value);
    }
}
