package unnamed;

/// The main screen's privileged-action state: whether an action runs, its last result and the message to show.
public final class ActivityUiState {
    public final boolean busy;
    public final ResultState result;
    public final String message;

    public ActivityUiState(boolean busy, ResultState result, String message) {
        this.busy = busy;
        this.result = result;
        this.message = message;
    }
}
