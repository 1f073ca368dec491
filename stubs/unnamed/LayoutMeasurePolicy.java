// Stand-in for Compose foundation's RowColumnMeasurePolicy (the per-axis hooks of row, column and flow layouts).
package unnamed;

public interface LayoutMeasurePolicy {
    /** Main-axis positions of children sized childSizes within mainAxisLayoutSize, written to outPositions. */
    void populateMainAxisPositions(int mainAxisLayoutSize, MeasureScope measureScope, int[] childSizes, int[] outPositions);

    /** Constraints for a child: main axis mainMin..mainMax, cross axis 0..crossMax. */
    long createConstraints(int mainMin, int mainMax, int crossMax, boolean prioritizing);

    int mainAxisSize(PlacedChild placedChild);

    int crossAxisSize(PlacedChild placedChild);

    MeasureResult placeHelper(PlacedChild[] placedChildren, MeasureScope measureScope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffset, int lineIndex, int startIndex, int endIndex);
}
