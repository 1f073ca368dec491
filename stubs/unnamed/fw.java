// Stand-in for Compose UI's DelegatingNode under its R8 name fw: a node that attaches and detaches other nodes along
// with itself (P0 delegate, Q0 undelegate).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class fw extends ModifierNode {
    public final List<us0> delegates = new ArrayList<>();

    /** Makes child (a us0) a delegate of this node, attaching it at once when this node is attached. */
    public final ew P0(ew delegatable) {
        us0 child = (us0) delegatable;
        child.e = this.e;
        delegates.add(child);
        if (r) {
            child.markAttached(layoutNode);
        }
        return child;
    }

    /** Detaches child (if attached) and lets it stand alone again. */
    public final void Q0(ew delegatable) {
        us0 child = (us0) delegatable;
        if (!delegates.remove(child)) {
            throw new IllegalStateException("Could not find delegate: " + child);
        }
        if (child.r) {
            child.markDetached();
        }
        child.e = child;
    }

    @Override
    void markAttached(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        r = true;
        for (us0 child : new ArrayList<>(delegates)) {
            child.markAttached(layoutNode);
        }
        H0();
    }

    @Override
    void markDetached() {
        I0();
        for (us0 child : new ArrayList<>(delegates)) {
            child.markDetached();
        }
        r = false;
        layoutNode = null;
    }
}
