// Stand-in for Compose runtime's PersistentCompositionLocalMap: the CompositionLocal values in scope.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LocalMap {
    public static final LocalMap EMPTY = new LocalMap(new LinkedHashMap<>());

    private final Map<LocalKey, Object> values;

    private LocalMap(Map<LocalKey, Object> values) {
        this.values = values;
    }

    /** A new map with key bound to value; this one is unchanged. */
    public LocalMap plus(LocalKey key, Object value) {
        Map<LocalKey, Object> copy = new LinkedHashMap<>(values);
        copy.put(key, value);
        return new LocalMap(copy);
    }

    /** The provided value, or the key's default when none is provided. */
    public Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalMap && values.equals(((LocalMap) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
