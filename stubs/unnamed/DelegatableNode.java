// Stand-in for Compose UI's DelegatableNode: what a delegating node can take on (a ModifierNode).
package unnamed;

public interface DelegatableNode {
}
