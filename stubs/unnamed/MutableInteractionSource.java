// Stand-in for Compose foundation's MutableInteractionSource as a scrolling container passes it on to its
// ScrollableNode.
package unnamed;

public interface MutableInteractionSource {
}
