// Stand-in for the unknown default scope object DelegatingHolder kind 14 pairs with its source.
package unnamed;

public final class DefaultScope {
    public static final DefaultScope INSTANCE = new DefaultScope();

    private DefaultScope() {
    }
}
