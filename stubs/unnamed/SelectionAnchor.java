// Stand-in for Compose foundation's SelectionLayout (which handle moves, and the raw handle offsets).
package unnamed;

public final class SelectionAnchor {
    public final boolean startHandle;
    public final int startOffset;
    public final int endOffset;

    public SelectionAnchor(boolean startHandle, int startOffset, int endOffset) {
        this.startHandle = startHandle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    /** Order of the raw start and end handle offsets. */
    public CrossStatus crossStatus() {
        if (startOffset < endOffset) {
            return CrossStatus.NOT_CROSSED;
        }
        return startOffset > endOffset ? CrossStatus.CROSSED : CrossStatus.COLLAPSED;
    }
}
