// Stand-in for the () -> T block the snapshot flow manager runs and watches.
package unnamed;

public interface ValueProducer {
    Object produce();
}
