// Stand-in for Compose runtime's SnapshotFlowManagerImpl: records which state objects each channel reads and
// tells the channel when an applied snapshot changes one of them.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ObserverManager {
    protected final Object lock = new Object();

    /** The read observer that records reads for channel until the next commit. */
    public abstract Function1<Object, Unit> readObserverFor(ChannelKey channel);

    /** Starts a new watch round for channel: what it read before no longer counts once committed. */
    public abstract void prepare(ChannelKey channel);

    /** Makes the reads recorded since prepare the watched set. */
    public abstract void commit();
}
