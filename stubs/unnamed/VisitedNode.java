// Stand-in for Compose UI's layout node as node setters see it.
package unnamed;

public interface VisitedNode {
}
