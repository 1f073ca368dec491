// Stand-in for the default of a library CompositionLocal (DefaultProviders kind 13).
package unnamed;

public final class StandardDefault {
    public static final StandardDefault INSTANCE = new StandardDefault();

    private StandardDefault() {
    }
}
