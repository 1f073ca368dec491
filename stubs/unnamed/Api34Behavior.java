// Stand-in for the library's behaviour for API 34 and newer.
package unnamed;

public final class Api34Behavior implements PlatformBehavior {
    public static final Api34Behavior INSTANCE = new Api34Behavior();

    private Api34Behavior() {
    }
}
