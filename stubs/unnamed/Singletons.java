// Stand-in for library singleton holders: the behaviour for releases before API 34.
package unnamed;

public final class Singletons {
    public static final PlatformBehavior LEGACY_BEHAVIOR = new PlatformBehavior() {
    };

    private Singletons() {
    }
}
