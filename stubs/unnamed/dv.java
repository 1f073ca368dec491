// Stand-in for an unidentified scrolling setting that DirectionalLayoutNode only passes on to its ScrollableNode (xe1).
package unnamed;

public interface dv {
}
