// Stand-in for Compose foundation's LegacyTextFieldState: the handle state (snapshot state) and the soft keyboard.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class TextFieldController {
    /** Which handles are shown; snapshot state, so readers observe changes. */
    public final MutableState<HandleState> handle =
            SnapshotStateKt.mutableStateOf(HandleState.None, SnapshotStateKt.structuralEqualityPolicy());
    /** The soft keyboard of the field's window, or null when there is none. */
    public KeyboardController keyboardController;

    public HandleState handleState() {
        return handle.getValue();
    }
}
