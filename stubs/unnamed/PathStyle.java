// Stand-in for Compose UI's Stroke (a DrawStyle): width, miter limit, cap and join.
package unnamed;

/**
 * Stroke style for PathCanvas. Cap values follow Compose's StrokeCap (0 butt, 1 round, 2 square),
 * join values StrokeJoin (0 miter, 1 round, 2 bevel). The constructor takes Compose's default mask:
 * bit 0 width (0), bit 1 miter (4), bit 2 cap (butt), bit 3 join (miter); bit 4 is the path effect,
 * which this stand-in does not have.
 */
public class PathStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public PathStyle(float width, float miter, int cap, int join, int mask) {
        this.width = (mask & 1) != 0 ? 0.0f : width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
