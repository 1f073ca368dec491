package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/// Runs the privileged user actions one at a time (BackgroundTask case 1) and publishes their state.
public final class ActivityViewModel {
    public final LaunchController controller;
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new ActivityUiState(false, null, null));

    public ActivityViewModel(LaunchController controller) {
        this.controller = controller;
    }
}
