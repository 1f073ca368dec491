// Stand-in for Compose UI's LayoutNode as modifier nodes see it: layout direction, composition locals, read observer.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode implements VisitedNode {
    private final List<ModifierNode> nodes = new ArrayList<>();
    private LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** The composition locals the nodes read; unprovided locals give their defaults. */
    public CompositionLocalMap compositionLocalMap = CompositionLocalMap.Companion.getEmpty();
    /** Observes snapshot reads of nodes; changes are handled at once, on the applying thread. */
    final SnapshotStateObserver snapshotObserver = new SnapshotStateObserver(command -> {
        command.invoke();
        return Unit.INSTANCE;
    });

    public LayoutNode() {
        snapshotObserver.start();
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** Changes the direction and tells every attached node. */
    public void setLayoutDirection(LayoutDirection direction) {
        if (direction != layoutDirection) {
            layoutDirection = direction;
            for (ModifierNode n : new ArrayList<>(nodes)) {
                n.onLayoutDirectionChange();
            }
        }
    }

    public void attach(ModifierNode n) {
        nodes.add(n);
        n.markAttached(this);
    }

    public void detach(ModifierNode n) {
        n.markDetached();
        nodes.remove(n);
        snapshotObserver.clear(n);
    }
}
