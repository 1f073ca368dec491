// Stand-in for Compose foundation's LazyLayoutIntervalContent: the item intervals added by items(...) calls.
package unnamed;

public final class ItemProvider {
    public final IntervalList intervals = new IntervalList();
}
