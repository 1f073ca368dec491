// Stand-in for Compose foundation's ScrollableState as a scrolling container passes it on to its ScrollableNode.
package unnamed;

public interface ScrollableState {
}
