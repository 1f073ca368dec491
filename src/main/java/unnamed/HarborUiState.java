package unnamed;

import java.util.List;

/// The parent user's listed packages (items), whether they are loading, and the last message or error.
public final class HarborUiState {
    public final String message;
    public final String error;
    public final List items;
    public final boolean loading;
    public final Object selected;

    public HarborUiState(String message, String error, List items, boolean loading, Object selected) {
        this.message = message;
        this.error = error;
        this.items = items;
        this.loading = loading;
        this.selected = selected;
    }

    /** Copies state; each set bit of mask (1 message, 2 error, 4 items, 8 loading, 16 selected) keeps state's value. */
    public static HarborUiState copyDefault(HarborUiState state, String message, String error, List items, boolean loading, Object selected, int mask) {
        return new HarborUiState(
                (mask & 1) != 0 ? state.message : message,
                (mask & 2) != 0 ? state.error : error,
                (mask & 4) != 0 ? state.items : items,
                (mask & 8) != 0 ? state.loading : loading,
                (mask & 16) != 0 ? state.selected : selected);
    }
}
