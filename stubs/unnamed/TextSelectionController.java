// Stand-in for Compose foundation's TextFieldSelectionManager, with the state the magnifier reads.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class TextSelectionController {
    /** The handle being dragged (a HandleKind), or null. */
    public final MutableState handleState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final OffsetMapping offsetMapping;
    public LegacyTextState legacyState;
    public EditorValue value;
    /** Current drag position in the decoration box, or null while not dragging. */
    public PackedOffset drag;

    public TextSelectionController(OffsetMapping offsetMapping) {
        this.offsetMapping = offsetMapping;
    }

    public PackedOffset dragPosition() {
        return drag;
    }

    /** The field's current text, or null before it has a value. */
    public AnnotatedText annotatedText() {
        return value == null ? null : new AnnotatedText(value.text);
    }

    public EditorValue currentValue() {
        return value;
    }
}
