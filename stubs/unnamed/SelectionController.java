// Stand-in for Compose foundation's text selection manager: holds the current selection (null when none).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SelectionController {
    public final MutableState<Object> selection =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /** Replaces the selection; null deselects. */
    public void updateSelection(Object newSelection) {
        selection.setValue(newSelection);
    }
}
