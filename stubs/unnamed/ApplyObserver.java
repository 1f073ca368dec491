// Stand-in for the apply-observer side of Compose UI's SnapshotStateObserver: ComposeLambda2 case 19 queues
// applied change sets here, and one posted drain hands them to onChanged on the scheduler's thread.
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class ApplyObserver {
    /** Null, one change set, or a list of change sets not yet drained. */
    public final AtomicReference<Object> pendingChanges = new AtomicReference<>();
    public final Handler scheduler;
    private final Function1<Set<Object>, ?> onChanged;
    private final AtomicBoolean scheduled = new AtomicBoolean();

    public ApplyObserver(Handler scheduler, Function1<Set<Object>, ?> onChanged) {
        this.scheduler = scheduler;
        this.onChanged = onChanged;
    }

    /** True for the first notification after a drain, so only one drain is queued at a time. */
    public boolean shouldSchedule() {
        return scheduled.compareAndSet(false, true);
    }

    /** Takes every pending change set and passes their union to onChanged. */
    public void sendNotifications() {
        scheduled.set(false);
        Object pending = pendingChanges.getAndSet(null);
        if (pending == null) {
            return;
        }
        Set<Object> changed = new LinkedHashSet<>();
        if (pending instanceof List) {
            for (Object set : (List<?>) pending) {
                changed.addAll((Collection<?>) set);
            }
        } else {
            changed.addAll((Collection<?>) pending);
        }
        onChanged.invoke(changed);
    }
}
