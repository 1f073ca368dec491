// Stand-in for Compose foundation's CircleShape.
package unnamed;

public final class Shapes {
    private static final RoundShape CIRCLE = new RoundShape(50);

    private Shapes() {
    }

    public static RoundShape circle() {
        return CIRCLE;
    }
}
