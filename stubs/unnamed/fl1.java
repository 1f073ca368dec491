// Stand-in for Compose runtime's snapshot globals under their R8 name fl1: c is the served runtime's snapshot lock.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

public final class fl1 {
    public static final Object c = SnapshotKt.getLock();

    private fl1() {
    }
}
