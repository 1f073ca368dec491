// Stand-in for Compose foundation's TextLayoutResultProxy: the laid-out paragraphs and where the inner text field sits.
package unnamed;

public final class LayoutResult {
    public final Paragraphs paragraphs;
    private final float innerX;
    private final float innerY;

    public LayoutResult(Paragraphs paragraphs, float innerX, float innerY) {
        this.paragraphs = paragraphs;
        this.innerX = innerX;
        this.innerY = innerY;
    }

    /** A packed decoration-box offset moved into the inner text coordinates. */
    public long positionOf(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) - innerX;
        float y = Float.intBitsToFloat((int) packed) - innerY;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
