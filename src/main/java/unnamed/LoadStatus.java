package unnamed;

/// LaunchController's published state: where the user service stands, and why when it is not READY.
public final class LoadStatus {
    public final LoadState loadState;
    public final String message;

    public LoadStatus(LoadState loadState, String message) {
        this.loadState = loadState;
        this.message = message;
    }
}
