// Stand-in for Compose foundation's RoundedCornerShape factory functions.
package unnamed;

public final class CornerShapes {
    private CornerShapes() {
    }

    /** RoundedCornerShape(radius.dp). */
    public static CornerShape rounded(float radius) {
        return new CornerShape(radius);
    }

    /** RoundedCornerShape() with its default corner size of zero, a plain rectangle. */
    public static CornerShape createDefault() {
        return new CornerShape(0.0f);
    }
}
