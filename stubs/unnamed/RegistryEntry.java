// Stand-in for Compose runtime-saveable's SaveableStateRegistry.Entry.
package unnamed;

public interface RegistryEntry {
    /** Removes the provider this entry was registered for. */
    void unregister();
}
