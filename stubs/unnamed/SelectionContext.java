// Stand-in for Compose foundation's SelectableInfo (one selectable's layout and its anchors).
package unnamed;

public final class SelectionContext {
    public final long selectableId;
    public final Object layoutResult;

    public SelectionContext(long selectableId, Object layoutResult) {
        this.selectableId = selectableId;
        this.layoutResult = layoutResult;
    }

    /** The selection anchor at offset in this selectable. */
    public Anchor anchorAt(int offset) {
        return new Anchor(offset, selectableId);
    }

    /** Stand-in for Selection.AnchorInfo (without the text direction). */
    public record Anchor(int offset, long selectableId) {
    }
}
