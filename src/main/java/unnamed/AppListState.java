package unnamed;

import java.util.List;
import java.util.Set;

/// The app list screen: the apps, a load error, the selected keys, the loading flag and the last message.
public final class AppListState {
    public final List apps;
    public final String error;
    public final Set selectedKeys;
    public final boolean loading;
    public final String message;

    public AppListState(List apps, String error, Set selectedKeys, boolean loading, String message) {
        this.apps = apps;
        this.error = error;
        this.selectedKeys = selectedKeys;
        this.loading = loading;
        this.message = message;
    }

    /** Copies state; each set bit of mask (1 apps, 2 error, 4 selectedKeys, 8 loading, 16 message) keeps state's value. */
    public static AppListState copy(AppListState state, List apps, String error, Set selectedKeys, boolean loading, String message, int mask) {
        return new AppListState(
                (mask & 1) != 0 ? state.apps : apps,
                (mask & 2) != 0 ? state.error : error,
                (mask & 4) != 0 ? state.selectedKeys : selectedKeys,
                (mask & 8) != 0 ? state.loading : loading,
                (mask & 16) != 0 ? state.message : message);
    }
}
