// Stand-in for Material3's ripple indication factory (RippleNodeFactory): radius in dp, colour, bounded.
package unnamed;

public final class RippleConfig {
    public final float radius;
    public final long color;
    public final boolean bounded;

    public RippleConfig(float radius, long color, boolean bounded) {
        this.radius = radius;
        this.color = color;
        this.bounded = bounded;
    }
}
