// Stand-in for Compose runtime's RememberEventDispatcher as the removed-groups visitor (ComposeLambda2 case 2)
// fills it: remembered values to abandon and node callbacks to release.
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RememberObserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DisposalHandler {
    /** Made on the first remembered value seen. */
    public MutableScatterSet rememberedSet;
    public final Set<RememberObserver> abandoning = new LinkedHashSet<>();
    public final List<ComposeNodeLifecycleCallback> releasing = new ArrayList<>();

    /** Records a node callback whose onRelease is due. */
    public void release(ComposeNodeLifecycleCallback instance) {
        releasing.add(instance);
    }
}
