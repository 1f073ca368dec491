// Stand-in for Compose runtime's CompositionLocal: a key whose value a composition provides or, where none
// is provided, takes from its default.
package unnamed;

public abstract class LocalKey {
    /** The value read where no provider is present. */
    public abstract Object defaultValue();
}
