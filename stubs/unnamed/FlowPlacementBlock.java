// Stand-in for the placement block of Compose foundation's FlowMeasurePolicy.placeHelper: places one line of a flow row.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowPlacementBlock implements Function1 {
    public final int[] crossAxisOffset;
    public final int lineIndex;
    public final int startIndex;
    public final int endIndex;
    public final PlacedChild[] children;
    public final FlowMeasurePolicy policy;
    public final int crossAxisLayoutSize;
    public final LayoutDirection layoutDirection;
    public final int[] mainAxisPositions;

    public FlowPlacementBlock(int[] crossAxisOffset, int lineIndex, int startIndex, int endIndex, PlacedChild[] children, FlowMeasurePolicy policy, int crossAxisLayoutSize, LayoutDirection layoutDirection, int[] mainAxisPositions) {
        this.crossAxisOffset = crossAxisOffset;
        this.lineIndex = lineIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.children = children;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.layoutDirection = layoutDirection;
        this.mainAxisPositions = mainAxisPositions;
    }

    /** Places children startIndex..endIndex-1 at their main-axis positions, aligned across the line and shifted by its offset. */
    @Override
    public Object invoke(Object scope) {
        PlacementContext placement = (PlacementContext) scope;
        int lineOffset = crossAxisOffset != null ? crossAxisOffset[lineIndex] : 0;
        for (int i = startIndex; i < endIndex; i++) {
            PlacedChild child = children[i];
            // Always uses the policy's cross-axis alignment; Compose instead lets a child's own
            // parent-data alignment, such as one set by Modifier.align, take precedence.
            int cross = policy.crossAxisAlignment.align(crossAxisLayoutSize - policy.crossAxisSize(child), layoutDirection, child, 0) + lineOffset;
            placement.place(child, mainAxisPositions[i - startIndex], cross);
        }
        return Unit.INSTANCE;
    }
}
