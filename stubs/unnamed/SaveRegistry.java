// Stand-in for Compose runtime-saveable's SaveableStateRegistry as listSaver checks it.
package unnamed;

public interface SaveRegistry {
    boolean canBeSaved(Object value);
}
