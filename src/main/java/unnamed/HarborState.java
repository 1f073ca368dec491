package unnamed;

import androidx.datastore.core.DataStore;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the stored item records for the screen. refresh starts following the store again; each
 * stored list replaces the items in state (HarborActionContinuation action 8).
 */
public final class HarborState {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new HarborUiState(null, null, List.of(), false, null));
    public final DataStore store;
    public final CoroutineScope scope;
    private Job job;

    public HarborState(DataStore store, CoroutineScope scope) {
        this.store = store;
        this.scope = scope;
    }

    public void refresh() {
        if (job != null) {
            job.cancel(null);
        }
        Flow items = FlowKt.mapLatest(store.getData(), (Function2) (preferences, continuation) -> {
            String stored = (String) ((androidx.datastore.preferences.core.Preferences) preferences).get(PreferenceKeys.ITEMS);
            return ItemParser.parse(stored == null ? "" : stored);
        });
        job = Coroutines.launch(scope, null, (Function2) (scope, continuation) ->
                FlowKt.collectLatest(items, new HarborActionContinuation(this, null, 8), (kotlin.coroutines.Continuation) continuation), 1);
    }
}
