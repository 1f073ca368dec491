// Stand-in for the holder of a library CompositionLocal's fallback value (DefaultProviders kind 26).
package unnamed;

public final class StaticDefaults {
    public static final StaticDefaults FALLBACK = new StaticDefaults();

    private StaticDefaults() {
    }
}
