package unnamed;

/// LaunchController's published state: where the user service stands.
public final class LoadStatus {
    public final LoadState loadState;

    public LoadStatus(LoadState loadState) {
        this.loadState = loadState;
    }
}
