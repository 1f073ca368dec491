// Stand-in for Compose runtime-saveable's SaveableStateRegistry.canBeSaved under the name the listSaver check calls;
// every StateRegistry is one.
package unnamed;

public interface SaveRegistry {
    /** Whether value can be stored by this registry's saving mechanism. */
    boolean canBeSaved(Object value);
}
