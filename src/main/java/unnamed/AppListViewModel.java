package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/// State of the work-profile app list, changed as owner (the profile owner state); selfPackage (Harbor itself) is never listed or changed.
public final class AppListViewModel {
    public final ProfileOwnerState owner;
    public final String selfPackage;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new AppListState(List.of(), null, Set.of(), false, null));

    public final FreezeViewModel freeze = new FreezeViewModel(this);

    public AppListViewModel(ProfileOwnerState owner) {
        this.owner = owner;
        this.selfPackage = ((Context) owner.context).getPackageName();
    }
}
