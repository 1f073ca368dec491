// Stand-in for the default of a library CompositionLocal (DefaultProviders kind 1).
package unnamed;

public final class BaseDefault {
    public static final BaseDefault INSTANCE = new BaseDefault();

    private BaseDefault() {
    }
}
