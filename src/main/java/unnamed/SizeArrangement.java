package unnamed;

/**
 * Arrangement contract with one arrange callback; its spacing defaults to zero.
 */
public interface SizeArrangement {
    default float spacing() {
        return 0.0f;
    }

    void arrange(Density boundingBox, int stride, int[] result, LayoutDirection direction, int[] points);
}
