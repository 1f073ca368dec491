// Stand-in for Compose runtime's MultiSubscriptionSnapshotFlowManager: watches for any number of channels.
// Reads and new watch rounds are queued in subscriptions (ChannelSubscription adds one watch, a ChannelKey drops
// that channel's watches) and take effect on commit.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiChannelManager extends ObserverManager {
    public final List<Object> subscriptions = new ArrayList<>();
    private final Map<Object, Set<ChannelKey>> watched = new HashMap<>();

    public MultiChannelManager() {
        Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            Set<ChannelKey> notify = new LinkedHashSet<>();
            synchronized (lock) {
                for (Object element : (Set<?>) changed) {
                    Set<ChannelKey> channels = watched.get(element);
                    if (channels != null) {
                        notify.addAll(channels);
                    }
                }
            }
            for (ChannelKey channel : notify) {
                channel.changed();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public Function1<Object, Unit> readObserverFor(ChannelKey channel) {
        return read -> {
            synchronized (lock) {
                subscriptions.add(new ChannelSubscription(read, channel));
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public void prepare(ChannelKey channel) {
        synchronized (lock) {
            subscriptions.add(channel);
        }
    }

    @Override
    public void commit() {
        synchronized (lock) {
            for (Object change : subscriptions) {
                if (change instanceof ChannelSubscription add) {
                    watched.computeIfAbsent(add.scope, scope -> new LinkedHashSet<>()).add(add.channel);
                } else {
                    for (Iterator<Set<ChannelKey>> it = watched.values().iterator(); it.hasNext(); ) {
                        Set<ChannelKey> channels = it.next();
                        channels.remove(change);
                        if (channels.isEmpty()) {
                            it.remove();
                        }
                    }
                }
            }
            subscriptions.clear();
        }
    }
}
