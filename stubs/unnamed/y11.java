// Stand-in for the Compose UI modifier node MultiCaseFunction case 6 resets (R8 name kept): t is a boolean state the
// visit clears, invalidated is set by hs.A until the owner redoes the node.
package unnamed;

public class y11 extends ModifierNode implements TraversableNode {
    public boolean t;
    public boolean invalidated;
}
