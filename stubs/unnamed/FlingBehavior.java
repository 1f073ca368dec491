// Stand-in for Compose foundation's FlingBehavior as a scrolling container passes it on to its ScrollableNode.
package unnamed;

public interface FlingBehavior {
}
