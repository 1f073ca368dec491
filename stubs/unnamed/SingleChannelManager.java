// Stand-in for Compose runtime's SingleSubscriptionSnapshotFlowManager: watches for one channel, keeping a sole
// read object (scope) and switching to a set (scopes) once a second one is read.
package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SingleChannelManager extends ObserverManager {
    public ChannelKey channel;
    public Object scope;
    public ScopeSet scopes;
    private Object workingScope;
    private ScopeSet workingScopes;
    private final ObserverHandle applyObserver;

    public SingleChannelManager() {
        applyObserver = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            ChannelKey notify = null;
            synchronized (lock) {
                for (Object element : (Set<?>) changed) {
                    if (element == scope || (scopes != null && scopes.contains(element))) {
                        notify = channel;
                        break;
                    }
                }
            }
            if (notify != null) {
                notify.changed();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public Function1<Object, Unit> readObserverFor(ChannelKey channel) {
        return read -> {
            synchronized (lock) {
                if (workingScopes != null) {
                    workingScopes.add(read);
                } else if (workingScope == null) {
                    workingScope = read;
                } else if (workingScope != read) {
                    workingScopes = new ScopeSet();
                    workingScopes.add(workingScope);
                    workingScopes.add(read);
                }
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public void prepare(ChannelKey channel) {
        synchronized (lock) {
            this.channel = channel;
            workingScope = null;
            workingScopes = null;
        }
    }

    @Override
    public void commit() {
        synchronized (lock) {
            scope = workingScopes == null ? workingScope : null;
            scopes = workingScopes;
        }
    }

    /** Stops watching: nothing is read or notified after this. */
    public void clear() {
        applyObserver.dispose();
        synchronized (lock) {
            channel = null;
            scope = null;
            scopes = null;
        }
    }
}
