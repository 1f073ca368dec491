// Stand-in for Compose UI's LayoutCoordinates: a layout's position in the root and its size.
package unnamed;

public final class Coordinates implements BoundsProvider {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public Coordinates(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public float[] boundsIn(Coordinates other) {
        float left = x - other.x;
        float top = y - other.y;
        return new float[]{left, top, left + width, top + height};
    }
}
