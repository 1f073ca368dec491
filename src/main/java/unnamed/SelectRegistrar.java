/*
 * A shared function reference to ChannelCore.registerSelectForReceive: invoked with a channel, a
 * SelectInstance and a third value, it registers that select for a receive on the channel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.selects.SelectInstance;

public final class SelectRegistrar extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 counts the receiving channel plus the two parameters in the descriptor.
     */
    public static final SelectRegistrar INSTANCE = new SelectRegistrar(3, ChannelCore.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectRegistrar(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ChannelCore channel = (ChannelCore) object;
        SelectInstance select = (SelectInstance) object2;
        AtomicLongFieldUpdater updater = ChannelCore.counterUpdater;
        channel.registerSelectForReceive(select);
        return Unit.INSTANCE;
    }
}
