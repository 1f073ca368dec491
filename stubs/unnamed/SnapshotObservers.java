// Adapter over Compose runtime's snapshot globals: the registered global write observers, which the runtime keeps
// private; they are read through the runtime's own accessor.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class SnapshotObservers {
    private static final Method GLOBAL_WRITE_OBSERVERS;

    static {
        try {
            GLOBAL_WRITE_OBSERVERS = SnapshotKt.class.getMethod("access$getGlobalWriteObservers$p");
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private SnapshotObservers() {
    }

    /**
     * The observers added by Snapshot.registerGlobalWriteObserver (Function1 of the written state). The runtime
     * replaces the list on each change, so this is read again each time; hold SnapshotKt.getLock() while reading.
     */
    public static List globalWriteObservers() {
        try {
            return (List) GLOBAL_WRITE_OBSERVERS.invoke(null);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }
}
