// Stand-in for Compose UI's Stroke under its R8 name kn1 (the renamed files call it PathStyle).
package unnamed;

public final class kn1 extends PathStyle {
    /** Width, miter, cap, join and Compose's default mask, as in {@link PathStyle}. */
    public kn1(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
