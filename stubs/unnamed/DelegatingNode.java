// Stand-in for Compose UI's DelegatingNode: a node that attaches and detaches other nodes along with itself.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class DelegatingNode extends ModifierNode {
    public final List<ModifierNode> delegates = new ArrayList<>();

    /** Makes child (a ModifierNode) a delegate of this node, attaching it at once when this node is attached. */
    public final DelegatableNode delegate(DelegatableNode delegatable) {
        ModifierNode child = (ModifierNode) delegatable;
        child.node = this.node;
        delegates.add(child);
        if (isAttached) {
            child.markAttached(layoutNode);
        }
        return child;
    }

    /** Detaches child (if attached) and lets it stand alone again. */
    public final void undelegate(DelegatableNode delegatable) {
        ModifierNode child = (ModifierNode) delegatable;
        if (!delegates.remove(child)) {
            throw new IllegalStateException("Could not find delegate: " + child);
        }
        if (child.isAttached) {
            child.markDetached();
        }
        child.node = child;
    }

    @Override
    void markAttached(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        isAttached = true;
        for (ModifierNode child : new ArrayList<>(delegates)) {
            child.markAttached(layoutNode);
        }
        onAttach();
    }

    @Override
    void markDetached() {
        onDetach();
        for (ModifierNode child : new ArrayList<>(delegates)) {
            child.markDetached();
        }
        isAttached = false;
        layoutNode = null;
    }
}
