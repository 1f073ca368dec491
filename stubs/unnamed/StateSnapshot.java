// Stand-in for Compose runtime's Snapshot as the first commit calls it: a served snapshot that can take a nested
// read-observed snapshot, be entered on this thread, and be disposed.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSnapshot {
    public final Snapshot snapshot;

    public StateSnapshot(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** A read-only snapshot nested in this one that reports each state read to readObserver. */
    public StateSnapshot takeNested(Function1<Object, Unit> readObserver) {
        return new StateSnapshot(snapshot.takeNestedSnapshot(readObserver));
    }

    /** Makes this the thread's current snapshot; returns the one it replaces (null: the global snapshot). */
    public Snapshot enter() {
        return snapshot.makeCurrent();
    }

    public void dispose() {
        snapshot.dispose();
    }

    /** Makes previous (a value enter returned) the thread's current snapshot again. */
    public static void restore(Snapshot previous) {
        if (previous == null) {
            Snapshot.Companion.removeCurrent();
        } else {
            Snapshot.Companion.restoreCurrent(previous);
        }
    }
}
