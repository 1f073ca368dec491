// Stand-in for Compose UI's Modifier.Node under its R8 names (us0; ModifierNode in the renamed files): e the node it is
// delegated to, r attached, H0 onAttach, I0 onDetach, A0 onLayoutDirectionChange, E0 shouldAutoInvalidate.
package unnamed;

public abstract class us0 implements ew {
    /** The node this one is delegated to; itself while it stands alone. */
    public us0 e = this;
    /** Whether the node is attached. */
    public boolean r;
    LayoutNode layoutNode;

    /** onAttach. */
    public void H0() {
    }

    /** onDetach. */
    public void I0() {
    }

    /** onLayoutDirectionChange. */
    public void A0() {
    }

    /** Whether the node is invalidated automatically when its element updates it. */
    public boolean E0() {
        return true;
    }

    /** Marks the node attached to layoutNode, then runs H0. */
    void markAttached(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        r = true;
        H0();
    }

    /** Runs I0 while still attached, then marks the node detached. */
    void markDetached() {
        I0();
        r = false;
        layoutNode = null;
    }

    public final LayoutNode requireLayoutNode() {
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain the layout node: the Modifier.Node is not attached");
        }
        return layoutNode;
    }
}
