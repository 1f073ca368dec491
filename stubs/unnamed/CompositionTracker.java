// Stand-in for Compose runtime's CompositionImpl as observer: values recorded and recompose scopes invalidated.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CompositionTracker {
    public final List recorded = new ArrayList();
    /** Invalidated scopes with the instances that invalidated them (null for the whole scope). */
    public final Map invalidations = new LinkedHashMap();

    public void record(Object value) {
        recorded.add(value);
    }

    /** Schedules the scope for recomposition; false when it was already scheduled. */
    public boolean invalidate(InvalidationScope scope, Object instance) {
        boolean fresh = !invalidations.containsKey(scope);
        List instances = (List) invalidations.computeIfAbsent(scope, key -> new ArrayList());
        instances.add(instance);
        return fresh;
    }
}
