// Stand-in for kotlinx.coroutines' SafeCollector as its context check (ComposeLambda2 case 15) reads it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public final class CheckedCollector {
    public final FlowCollector collector;
    public final CoroutineContext collectContext;

    public CheckedCollector(FlowCollector collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }
}
