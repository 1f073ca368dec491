// Stand-in for Compose UI's IntrinsicMeasurable as a flow row asks it (cross size at a width, main size at a height).
package unnamed;

public interface MeasuredItem {
    int crossSize(int mainAxisSize);

    int mainSize(int crossAxisSize);
}
