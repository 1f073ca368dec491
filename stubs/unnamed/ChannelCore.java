// Stand-in for kotlinx.coroutines.channels.BufferedChannel as the first commit calls it: the library channel, with its
// select-for-receive registration (private there) reached through its onReceive clause, and its receivers counter.
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

public class ChannelCore extends BufferedChannel {
    /** The library's updater of the channel's receivers counter (cells taken by receivers so far). */
    public static final AtomicLongFieldUpdater counterUpdater;

    static {
        try {
            Field field = BufferedChannel.class.getDeclaredField("receivers$volatile$FU");
            field.setAccessible(true);
            counterUpdater = (AtomicLongFieldUpdater) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public ChannelCore(int capacity) {
        super(capacity, null);
    }

    /** Registers select for a receive: it selects an element at once if one is ready, else waits in a cell. */
    public final void registerSelectForReceive(SelectInstance select) {
        getOnReceive().getRegFunc().invoke(this, select, null);
    }
}
