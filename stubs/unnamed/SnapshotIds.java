// Stand-in for the Compose runtime's snapshot lock and id counter (SnapshotKt.lock/nextSnapshotId; the counter is private in the served jar).
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

import java.lang.reflect.Field;

public final class SnapshotIds {
    /** The runtime's global snapshot lock; the counter is read and bumped only while holding it. */
    public static final Object lock = SnapshotKt.getLock();
    private static final Field NEXT_ID;

    static {
        try {
            NEXT_ID = SnapshotKt.class.getDeclaredField("nextSnapshotId");
            NEXT_ID.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private SnapshotIds() {
    }

    public static long getNextId() {
        try {
            return NEXT_ID.getLong(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setNextId(long id) {
        try {
            NEXT_ID.setLong(null, id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
