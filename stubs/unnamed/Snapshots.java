// Stand-in for Compose runtime's Snapshot.current under the first commit's name.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class Snapshots {
    private Snapshots() {
    }

    /** The thread's current snapshot, or the global snapshot outside any. */
    public static StateSnapshot current() {
        return new StateSnapshot(Snapshot.Companion.getCurrent());
    }
}
