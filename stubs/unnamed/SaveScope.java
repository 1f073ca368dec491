// Stand-in for Compose runtime-saveable's SaverScope: the registry values are saved into, if any.
package unnamed;

public final class SaveScope {
    public final SaveRegistry registry;

    public SaveScope(SaveRegistry registry) {
        this.registry = registry;
    }
}
