// Stand-in for a Compose runtime apply-observer target (ComposeLambda2 case 18): the state read (one, or a
// set of them) and the continuation to resume when one changes.
package unnamed;

import androidx.collection.MutableScatterSet;

import kotlin.coroutines.Continuation;

public final class ReadObserver {
    public final Object lock = new Object();
    /** Null while only singleRead was read. */
    public MutableScatterSet readSet;
    public Object singleRead;
    public Continuation waiter;
}
