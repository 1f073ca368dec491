// Stand-in for Compose UI's InternalPointerEvent: the changes of one input event keyed by pointer id.
package unnamed;

public final class PointerEventBatch {
    public final LongSparseArray changes;
    public final RawPointerEvent event;

    public PointerEventBatch(LongSparseArray changes, RawPointerEvent event) {
        this.changes = changes;
        this.event = event;
    }
}
