// Stand-in for Compose UI's LayoutCoordinates.localBoundingBoxOf: a layout's bounds seen from other coordinates.
package unnamed;

public interface BoundsProvider {
    /** Bounds as {left, top, right, bottom} in the coordinates of {@code other}. */
    float[] boundsIn(Coordinates other);
}
