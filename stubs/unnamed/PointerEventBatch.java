// Stand-in for Compose UI's InternalPointerEvent: the changes of one input event keyed by pointer id.
package unnamed;

import androidx.collection.LongSparseArray;

public final class PointerEventBatch {
    public final LongSparseArray<PointerChange> changes;
    public final RawPointerEvent event;

    public PointerEventBatch(LongSparseArray<PointerChange> changes, RawPointerEvent event) {
        this.changes = changes;
        this.event = event;
    }
}
