// Stand-in for Compose runtime-saveable's SaveableStateRegistry (not served).
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface StateRegistry extends SaveRegistry {
    /** Registers provider to be asked for its value under key on saveAll. */
    RegistryEntry register(String key, Function0 provider);

    /** Whether value can be stored by this registry's saving mechanism. */
    boolean canSave(Object value);

    @Override
    default boolean canBeSaved(Object value) {
        return canSave(value);
    }

    /** The values of all registered providers, each key mapped to a list of values. */
    Map saveAll();

    /** Takes the value restored under key, or null; a value is handed out once. */
    Object consume(String key);
}
