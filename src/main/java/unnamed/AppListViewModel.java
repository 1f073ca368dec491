package unnamed;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/// State of the work-profile app list; selfPackage (Harbor itself) is never listed or changed.
public final class AppListViewModel {
    public final String selfPackage;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new AppListState(List.of(), null, Set.of(), false, null));

    public AppListViewModel(String selfPackage) {
        this.selfPackage = selfPackage;
    }
}
