// Stand-in for an unidentified scrolling setting that DirectionalLayoutNode only passes on to its ScrollableNode.
package unnamed;

public interface dv {
}
