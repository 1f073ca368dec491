package unnamed;

import java.util.List;

public final class ChildLayoutApplier implements UnaryFunction {
    public final ChildNode[] children;
    public final List childData;
    public final MeasureContext density;
    public final IntHolder startAnchor;
    public final IntHolder endAnchor;
    public final BoxAlignmentConfig spacing;

    public ChildLayoutApplier(ChildNode[] children, List childData, MeasureContext density, IntHolder startAnchor, IntHolder endAnchor, BoxAlignmentConfig spacing) {
        this.children = children;
        this.childData = childData;
        this.density = density;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.spacing = spacing;
    }

    /**
     * Each child is placed with the parent data at the same index. childData must have at least as
     * many entries as children, or get throws. The anchor values and the alignment are read at
     * placement time, so changes made after construction are seen.
     */
    @Override
    public final Object convert(Object obj) {
        PlacementContext placementContext = (PlacementContext) obj;
        int i2 = 0;
        for (ChildNode child : children) {
            Object parentData = childData.get(i2);
            ChildPlacer.place(placementContext, child, (LayoutData) parentData, density.getLayoutDirection(), startAnchor.value, endAnchor.value, spacing.alignment);
            i2++;
        }
        return UnitValue.INSTANCE;
    }
}
