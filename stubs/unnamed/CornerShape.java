// Stand-in for Compose foundation's RoundedCornerShape with one corner size in dp for all corners.
package unnamed;

public final class CornerShape {
    /** Radius of every corner, in dp. */
    public final float radius;

    public CornerShape(float radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerShape && Float.compare(((CornerShape) other).radius, radius) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(radius=" + radius + ".dp)";
    }
}
