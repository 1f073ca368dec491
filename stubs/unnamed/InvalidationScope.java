// Stand-in for Compose runtime's RecomposeScopeImpl: the composition that recomposes it (null once disposed).
package unnamed;

public final class InvalidationScope {
    public CompositionTracker tracker;

    public InvalidationScope(CompositionTracker tracker) {
        this.tracker = tracker;
    }
}
