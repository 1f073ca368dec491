// Stand-in for Compose foundation's FlowLayoutBuildingBlocks (line wrapping of a flow row with no item or line limit).
package unnamed;

public final class FlowMeasureState {
    public final FlowOverflow overflow;
    public final long constraints;
    public final int mainAxisSpacing;
    public final int crossAxisSpacing;
    /** Filled by recordLine: lines and items shown so far, and whether items were left out after the last line. */
    public int linesShown;
    public int itemsShown;
    public int totalCrossAxisSize;
    public int leftOverMainAxis;
    public boolean itemsHidden;

    public FlowMeasureState(FlowOverflow overflow, long constraints, int mainAxisSpacing, int crossAxisSpacing) {
        this.overflow = overflow;
        this.constraints = constraints;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
    }

    /**
     * Whether the item just added ends its line and the container. leftOver packs the main-axis space left (high half)
     * over the cross-axis space left (low half); nextSize is the next item's main size (with the gap before it) and
     * cross size, or null when there is none. totalCrossAxisSize and isEllipsisWrap serve only overflow indicators,
     * which Visible and Clip do not have.
     */
    public FlowLineResult wrapInfo(boolean nextItemHasNext, int nextIndexInLine, long leftOver, PackedIntOffset nextSize, int lineIndex, int totalCrossAxisSize, int currentLineCrossAxisSize, boolean isWrappingRound, boolean isEllipsisWrap) {
        if (nextSize == null) {
            return new FlowLineResult(true, true);
        }
        int leftMain = (int) (leftOver >> 32);
        int leftCross = (int) leftOver;
        int nextMain = (int) (nextSize.packed >> 32);
        int nextCross = (int) nextSize.packed;
        if (overflow != FlowOverflow.Visible && leftCross - nextCross < 0) {
            return new FlowLineResult(true, true);
        }
        if (nextIndexInLine != 0 && leftMain - nextMain < 0) {
            if (isWrappingRound) {
                return new FlowLineResult(true, true);
            }
            // The next item starts a new line: full main width, cross space less this line and the gap, no gap before it.
            long newLeftOver = PackedIntOffset.pack(ConstraintsUtil.maxWidth(constraints), leftCross - crossAxisSpacing - currentLineCrossAxisSize);
            PackedIntOffset newSize = new PackedIntOffset(PackedIntOffset.pack(nextMain - mainAxisSpacing, nextCross));
            FlowLineResult next = wrapInfo(nextItemHasNext, 0, newLeftOver, newSize, lineIndex + 1, totalCrossAxisSize + currentLineCrossAxisSize, 0, true, false);
            return new FlowLineResult(true, next.endsContainer);
        }
        return new FlowLineResult(false, false);
    }

    /** Records a finished line (lineIndex, itemsInLine items) and, when it ends the container, whether items follow. */
    public void recordLine(FlowLineResult line, boolean hasNext, int lineIndex, int crossTotal, int mainRemaining, int itemsInLine) {
        linesShown = lineIndex + 1;
        itemsShown += itemsInLine;
        totalCrossAxisSize = crossTotal;
        leftOverMainAxis = mainRemaining;
        itemsHidden = line.endsContainer && hasNext;
    }
}
