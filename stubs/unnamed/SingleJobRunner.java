// Stand-in for the library helper that keeps at most one running job (HarborActionContinuation action 1):
// each new job cancels and joins the one before it, then runs block.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;

public final class SingleJobRunner {
    public final AtomicReference jobRef = new AtomicReference();
    public final Function2 block;

    public SingleJobRunner(Function2 block) {
        this.block = block;
    }
}
