// Adapter: calls Compose runtime's SnapshotFlowManager.runAndWatch, which is Kotlin-internal.
package unnamed;

import androidx.compose.runtime.SnapshotFlowManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.SendChannel;

public final class SnapshotWatch {
    private SnapshotWatch() {
    }

    /** Runs block while recording the snapshot state it reads as watched by channel. */
    public static <T> T runAndWatch(Object manager, SendChannel<? super Unit> channel, Function0<? extends T> block) {
        return ((SnapshotFlowManager) manager).runAndWatch$runtime(channel, block);
    }
}
