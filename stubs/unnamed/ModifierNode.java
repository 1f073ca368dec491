// Stand-in for Compose UI's Modifier.Node: node is the node it is delegated to, isAttached whether it is attached,
// with the onAttach, onDetach and onLayoutDirectionChange callbacks and shouldAutoInvalidate.
package unnamed;

public abstract class ModifierNode implements DelegatableNode {
    /** The node this one is delegated to; itself while it stands alone. */
    public ModifierNode node = this;
    /** Whether the node is attached. */
    public boolean isAttached;
    LayoutNode layoutNode;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onLayoutDirectionChange() {
    }

    /** Whether the node is invalidated automatically when its element updates it. */
    public boolean getShouldAutoInvalidate() {
        return true;
    }

    /** Marks the node attached to layoutNode, then runs onAttach. */
    void markAttached(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        isAttached = true;
        onAttach();
    }

    /** Runs onDetach while still attached, then marks the node detached. */
    void markDetached() {
        onDetach();
        isAttached = false;
        layoutNode = null;
    }

    public final LayoutNode requireLayoutNode() {
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain the layout node: the Modifier.Node is not attached");
        }
        return layoutNode;
    }
}
