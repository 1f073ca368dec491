/*
 * Checks save and restore plumbing. resolveOrFalse turns a missing or null result into false, and
 * prefSpec22 restores a TextUnit after saving it. SavedStateOwnerDelegate takes its saved Bundle
 * from a state registry and registers itself there under the same key. MapRegistry is an in-memory
 * registry whose consume removes each entry, so the test can see what the delegate read and
 * registered.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Bundle;

import java.util.*;

import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.TextValues.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SaverFragmentsTest {
    /**
     * A single scope shared by every check, so the recorded scope can be compared by identity.
     */
    private static final SaveScope SCOPE = new SaveScope(null);

    @Test
    public void resolveOrFalseAndChainedInvoker() {
        // A null value yields false, while a FontWeight of 700 resolves to 700 through prefSpec13.
        assertEquals(Boolean.FALSE, PreferenceDefinitions.resolveOrFalse(null, PreferenceDefinitions.prefSpec13, SCOPE));
        assertEquals(700, PreferenceDefinitions.resolveOrFalse(new FontWeight(700), PreferenceDefinitions.prefSpec13, SCOPE));
        List<Object> seen = new ArrayList<>();
        ChainedInvoker invoker = new ChainedInvoker((scope, value) -> { seen.add(scope); seen.add(value); return null; },
                value -> value);
        // The first function sees the shared scope and the value and returns null, so the result
        // falls back to false.
        assertEquals(Boolean.FALSE, PreferenceDefinitions.resolveOrFalse("x", invoker, SCOPE));
        assertEquals(List.of(SCOPE, "x"), seen);
        // The table pairs prefSpec22's save step with the restore step that undoes it.
        TextUnit unit = new TextUnit(14f, TextUnitType.SP);
        assertEquals(unit, PreferenceDefinitions.prefSpec22.restore(PreferenceDefinitions.prefSpec22.save(SCOPE, unit)));
    }

    static final class MapRegistry implements StateRegistry {
        final Map<String, Object> restored;
        final Map<String, Function0> providers = new HashMap<>();

        MapRegistry(Map<String, Object> restored) {
            // Copies into a HashMap because the immutable map from Map.of cannot be changed when
            // consume removes entries.
            this.restored = new HashMap<>(restored);
        }

        public RegistryEntry register(String key, Function0 provider) {
            providers.put(key, provider);
            // The returned entry unregisters the provider by removing its key.
            return () -> providers.remove(key);
        }

        /**
         * Only Bundle values count as saveable.
         */
        public boolean canSave(Object value) {
            return value instanceof Bundle;
        }

        public Map saveAll() {
            return Map.of();
        }

        public Object consume(String key) {
            // Removes on read, so a second consume of the same key gives null.
            return restored.remove(key);
        }
    }

    @Test
    public void delegateRestoresFromTheBundleUnderItsKeyAndRegistersThere() {
        String key = "androidx.savedstate.SavedStateRegistry";
        Bundle component = new Bundle();
        Bundle components = new Bundle();
        components.putBundle("a", component);
        Bundle state = new Bundle();
        state.putBundle(StateController.SAVED_COMPONENTS_KEY, components);
        MapRegistry registry = new MapRegistry(Map.of(key, state));
        SavedStateOwnerDelegate delegate = new SavedStateOwnerDelegate(registry);
        // Building the delegate consumes its key from the registry and registers a provider under
        // that same key.
        assertTrue(registry.restored.isEmpty());
        assertEquals(Set.of(key), registry.providers.keySet());
        // The component Bundle stored under the saved-components key comes back by its own name,
        // "a", as the same instance.
        assertSame(component, delegate.getRegistrySlot().consumeRestored("a"));
        // A value under the key that is not a Bundle counts as nothing restored.
        SavedStateOwnerDelegate none = new SavedStateOwnerDelegate(new MapRegistry(Map.of(key, List.of(state))));
        assertNull(none.getRegistrySlot().consumeRestored("a"));
    }
}
