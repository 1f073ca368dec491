/*
 * Measures and places children in horizontal lines that wrap. The policy holds the arrangements,
 * spacings, cross-axis alignment and overflow, and reports no limit on items per line or on line
 * count (Integer.MAX_VALUE in toString and hashCode). The layout framework calls
 * populateMainAxisPositions, createConstraints and placeHelper; placeHelper wraps the line data
 * into a FlowPlacementBlock that does the placement. The static intrinsicCrossAxisSize runs the
 * same line-breaking decisions through FlowMeasureState without placing anything, and sums the
 * line heights.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FlowMeasurePolicy implements LayoutMeasurePolicy {
    public final SizeArrangement horizontalArrangement;
    public final VerticalArrangement verticalArrangement;
    public final float mainAxisSpacing;
    public final CrossAxisAlignment crossAxisAlignment;
    public final float crossAxisArrangementSpacing;
    public final FlowOverflow overflow;

    public FlowMeasurePolicy(SizeArrangement horizontalArrangement, VerticalArrangement verticalArrangement, float mainAxisSpacing, CrossAxisAlignment crossAxisAlignment, float crossAxisArrangementSpacing, FlowOverflow overflow) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisAlignment = crossAxisAlignment;
        this.crossAxisArrangementSpacing = crossAxisArrangementSpacing;
        this.overflow = overflow;
    }

    @Override
    public final void populateMainAxisPositions(int i, MeasureScope measureScope, int[] iArr, int[] iArr2) {
        SizeArrangement sizeArrangement = this.horizontalArrangement;
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        // Positions come from horizontalArrangement alone. It gets the scope's layout direction,
        // so any right-to-left mirroring happens inside the arrangement.
        sizeArrangement.arrange(measureScope, i, iArr, layoutDirection, iArr2);
    }

    @Override
    public final long createConstraints(int i, int i1, int i2, boolean z) {
        if (!z) {
            // With z false the range i..i1 is used directly on the main axis, and the cross axis
            // runs from 0 to i2. With z true the same four values go to fitPrioritizingWidth
            // instead.
            return ConstraintsUtil.create(i, i1, 0, i2);
        }
        return ConstraintsUtil.fitPrioritizingWidth(i, i1, 0, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowMeasurePolicy) || !this.horizontalArrangement.equals(((FlowMeasurePolicy) obj).horizontalArrangement) || !this.verticalArrangement.equals(((FlowMeasurePolicy) obj).verticalArrangement) || !FloatUtils.equalsValue(this.mainAxisSpacing, ((FlowMeasurePolicy) obj).mainAxisSpacing) || !this.crossAxisAlignment.equals(((FlowMeasurePolicy) obj).crossAxisAlignment) || !FloatUtils.equalsValue(this.crossAxisArrangementSpacing, ((FlowMeasurePolicy) obj).crossAxisArrangementSpacing) || !Intrinsics.areEqual(this.overflow, ((FlowMeasurePolicy) obj).overflow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constants stand in for settings this policy never varies: true for the horizontal
        // orientation, and Integer.MAX_VALUE twice, matching the maxItemsInMainAxis and maxLines
        // values that toString prints. crossAxisAlignment is compared in equals but not mixed into
        // the hash.
        int i = Boolean.hashCode(true) * 31;
        int i1 = (this.horizontalArrangement.hashCode() + i) * 31;
        int i2 = (this.verticalArrangement.hashCode() + i1) * 31;
        int spacingHash = HashCombiner.hashFloat(-1.0f, HashCombiner.hashFloat(this.mainAxisSpacing, i2, 31), 31);
        int limitsHash = HashCombiner.hashInt(Integer.MAX_VALUE, HashCombiner.hashInt(Integer.MAX_VALUE, HashCombiner.hashFloat(this.crossAxisArrangementSpacing, spacingHash, 31), 31), 31);
        return this.overflow.hashCode() + limitsHash;
    }

    @Override
    public final int mainAxisSize(PlacedChild placedChild) {
        return placedChild.mainAxisExtent();
    }

    @Override
    public final int crossAxisSize(PlacedChild placedChild) {
        return placedChild.crossAxisExtent();
    }

    @Override
    public final MeasureResult placeHelper(PlacedChild[] placedChildren, MeasureScope measureScope, int[] iArr, int i, int i2, int[] iArr2, int i3, int i4, int i5) {
        // The block receives the line data, the children, this policy for the size callbacks,
        // height i2 and the arrays. Layout direction is always Ltr here.
        FlowPlacementBlock placementBlock = new FlowPlacementBlock(iArr2, i3, i4, i5, placedChildren, this, i2, LayoutDirection.Ltr, iArr);
        // Reports a layout of width i and height i2 with an empty map as the third argument. The
        // placement block runs when the framework places the layout.
        return measureScope.layout(i, i2, java.util.Collections.emptyMap(), placementBlock);
    }

    @Override
    public final String toString() {
        String c = FloatUtils.asString(this.mainAxisSpacing);
        String c2 = FloatUtils.asString(this.crossAxisArrangementSpacing);
        int i = Integer.MAX_VALUE;
        return "FlowMeasurePolicy(isHorizontal=true, horizontalArrangement=" + this.horizontalArrangement + ", verticalArrangement=" + this.verticalArrangement + ", mainAxisSpacing=" + c + ", crossAxisAlignment=" + this.crossAxisAlignment + ", crossAxisArrangementSpacing=" + c2 + ", maxItemsInMainAxis=" + i + ", maxLines=" + i + ", overflow=" + this.overflow + ")";
    }

    /**
     * Breaks the items into lines within the given main axis size and returns the total cross axis size.
     */
    public static int intrinsicCrossAxisSize(List list, int maxMainAxisSize, int mainSpacing, int crossSpacing, FlowOverflow flowOverflow) {
        // Empty input returns from this initial pack(0, 0). So does a container that ends before
        // its first item.
        long jPack = PackedIntOffset.pack(0, 0);
        if (!list.isEmpty()) {
            long constraints = ConstraintsUtil.create(0, maxMainAxisSize, 0, Integer.MAX_VALUE);
            FlowMeasureState flowMeasureState = new FlowMeasureState(flowOverflow, constraints, mainSpacing, crossSpacing);
            MeasuredItem measuredItem = (MeasuredItem) CollectionsKt.getOrNull(list, 0);
            // Each item's cross size is measured against the full main-axis width, and its main
            // size is then measured at that cross size.
            int crossSize = measuredItem != null ? measuredItem.crossSize(maxMainAxisSize) : 0;
            int mainSize = measuredItem != null ? measuredItem.mainSize(crossSize) : 0;
            boolean z = list.size() > 1;
            long remaining = PackedIntOffset.pack(maxMainAxisSize, Integer.MAX_VALUE);
            PackedIntOffset itemSize = measuredItem == null ? null : new PackedIntOffset(PackedIntOffset.pack(mainSize, crossSize));
            int crossTotal = 0;
            if (!flowMeasureState.wrapInfo(z, 0, remaining, itemSize, 0, 0, 0, false, false).endsContainer) {
                int size = list.size();
                int mainRemaining = maxMainAxisSize;
                int lineIndex = 0;
                int lineCross = 0;
                int index = 0;
                int lastIndex = 0;
                int lineStart = 0;
                while (index < size) {
                    // For every item after the first, mainSize already includes mainSpacing, so
                    // the spacing in front of an item on the same line uses up room too.
                    mainRemaining -= mainSize;
                    int next = index + 1;
                    lineCross = Math.max(lineCross, crossSize);
                    MeasuredItem nextItem = (MeasuredItem) CollectionsKt.getOrNull(list, next);
                    crossSize = nextItem != null ? nextItem.crossSize(maxMainAxisSize) : 0;
                    // Looks one item ahead. The next item's size plus leading spacing is what
                    // wrapInfo tests against the room left on the current line.
                    mainSize = nextItem != null ? nextItem.mainSize(crossSize) + mainSpacing : 0;
                    boolean hasNext = index + 2 < list.size();
                    index = next;
                    int lineCount = index - lineStart;
                    long lineRemaining = PackedIntOffset.pack(mainRemaining, Integer.MAX_VALUE);
                    PackedIntOffset nextSize = nextItem == null ? null : new PackedIntOffset(PackedIntOffset.pack(mainSize, crossSize));
                    FlowLineResult flowLineResult = flowMeasureState.wrapInfo(hasNext, lineCount, lineRemaining, nextSize, lineIndex, crossTotal, lineCross, false, false);
                    if (flowLineResult.endsLine) {
                        // Adds the finished line's tallest item plus one crossSpacing. For
                        // example, two lines of cross size 20 and 25 with crossSpacing 5 give
                        // crossTotal 20 + 5 + 25 + 5 = 55.
                        crossTotal = lineCross + crossSpacing + crossTotal;
                        flowMeasureState.recordLine(flowLineResult, nextItem != null, lineIndex, crossTotal, mainRemaining, lineCount);
                        // The look-ahead item starts the new line, so its leading spacing is taken
                        // back off. For example, a 30-wide item with spacing 10 was counted as 40
                        // and now uses 30 of a fresh maxMainAxisSize.
                        mainSize -= mainSpacing;
                        lineIndex++;
                        // When overflow ends the container, the loop stops early and lastIndex
                        // records how many items were taken.
                        if (flowLineResult.endsContainer) {
                            lastIndex = index;
                            break;
                        }
                        mainRemaining = maxMainAxisSize;
                        lineStart = index;
                        lineCross = 0;
                    }
                    lastIndex = index;
                }
                // The trailing crossSpacing is dropped, so the two-line example yields 55 - 5 =
                // 50. That total is packed with lastIndex, and only the upper 32 bits are
                // returned.
                jPack = PackedIntOffset.pack(crossTotal - crossSpacing, lastIndex);
            }
        }
        return (int) (jPack >> 32);
    }
}
