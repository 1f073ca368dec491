/*
 * Places the measured children during layout: given a PlacementContext, it walks the children
 * array and passes each child, the LayoutData at the same index in childData, the layout
 * direction, both anchor values and the alignment to ChildPlacer.place.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ChildLayoutApplier implements Function1 {
    public final PlacedChild[] children;
    public final List childData;
    public final MeasureScope density;
    /**
     * The anchors are IntRef holders read at invoke time, so values written into them after
     * construction are the ones used.
     */
    public final Ref.IntRef startAnchor;
    public final Ref.IntRef endAnchor;
    public final BoxAlignmentConfig spacing;

    public ChildLayoutApplier(PlacedChild[] children, List childData, MeasureScope density, Ref.IntRef startAnchor, Ref.IntRef endAnchor, BoxAlignmentConfig spacing) {
        this.children = children;
        this.childData = childData;
        this.density = density;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementContext placementContext = (PlacementContext) obj;
        int i2 = 0;
        // childData needs at least as many entries as children; a shorter list makes get throw
        // IndexOutOfBoundsException.
        for (PlacedChild child : children) {
            Object parentData = childData.get(i2);
            ChildPlacer.place(placementContext, child, (LayoutData) parentData, density.getLayoutDirection(), startAnchor.element, endAnchor.element, spacing.alignment);
            i2++;
        }
        return Unit.INSTANCE;
    }
}
