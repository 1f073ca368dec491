// Stand-in for a Compose runtime apply-observer target (ComposeLambda2 case 12): the objects it watches,
// the ones seen changed, and continuations waiting for a change.
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;

public final class ChangeWatcher {
    public final Object lock = new Object();
    public final ScatterSet pendingSet;
    public final MutableScatterSet changed = ScatterSetKt.mutableScatterSetOf();
    public final MutableScatterSet waiters = ScatterSetKt.mutableScatterSetOf();

    public ChangeWatcher(ScatterSet pendingSet) {
        this.pendingSet = pendingSet;
    }
}
