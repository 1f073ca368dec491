// Stand-in for Compose UI geometry's Rect.center.
package unnamed;

public final class RectMath {
    private RectMath() {
    }

    /** Centre of {left, top, right, bottom} as a packed offset (x high 32 bits, y low 32 bits). */
    public static long centerOf(float[] rect) {
        float x = (rect[0] + rect[2]) / 2.0f;
        float y = (rect[1] + rect[3]) / 2.0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
