// Stand-in for a merged Compose runtime lambda; kind 18 (the one the first commit makes) records a watched
// object as changed when the applied change set holds it.
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerCallback implements Function1 {
    public final int kind;
    public final Set changes;
    public final ChangeWatcher watcher;

    public ListenerCallback(int kind, Set changes, ChangeWatcher watcher) {
        this.kind = kind;
        this.changes = changes;
        this.watcher = watcher;
    }

    public void accept(Object element) {
        if (changes.contains(element)) {
            watcher.changed.add(element);
        }
    }

    @Override
    public Object invoke(Object element) {
        accept(element);
        return Unit.INSTANCE;
    }
}
