/*
 * Base type for an action that a traversal calls with each visited node.
 */
package unnamed;

public abstract class NodeAction {
	public abstract void visit(VisitedNode node);
}
