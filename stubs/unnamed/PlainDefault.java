// Stand-in for the default of a library CompositionLocal (DefaultProviders kind 2).
package unnamed;

public final class PlainDefault {
    public static final PlainDefault INSTANCE = new PlainDefault();

    private PlainDefault() {
    }
}
