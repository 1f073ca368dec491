// Stand-in for the scroll state DirectionalLayoutNode only passes on to its ScrollableNode (xe1) (likely ScrollableState).
package unnamed;

public interface ye1 {
}
