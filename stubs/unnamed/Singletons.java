// Stand-in for library singleton holders: the behaviour for releases before API 34, and the default and
// initial values of two library CompositionLocals (DefaultProviders kinds 3 and 19).
package unnamed;

public final class Singletons {
    public static final PlatformBehavior LEGACY_BEHAVIOR = new PlatformBehavior() {
    };

    public static final Object DEFAULT_VALUE = new Object();
    public static final Object INITIAL_VALUE = new Object();

    private Singletons() {
    }
}
