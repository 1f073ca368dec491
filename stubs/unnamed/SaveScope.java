// Stand-in for Compose runtime-saveable's SaverScope, as its one implementation (the rememberSaveable holder) gives it.
package unnamed;

public final class SaveScope {
    /** The registry the saved values go to; null when there is none. */
    public final StateRegistry registry;

    public SaveScope(StateRegistry registry) {
        this.registry = registry;
    }
}
