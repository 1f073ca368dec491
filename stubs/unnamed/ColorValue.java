// Stand-in for Compose UI graphics' Color (not served here): a colour packed in a long, compared by value.
package unnamed;

public class ColorValue {
    /** Color.Unspecified: all channels zero in the Unspecified colour space (id 16). */
    public static final long UNSPECIFIED = 16L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /**
     * Color.copy(alpha = alpha) for an sRGB colour long: the same red, green and blue with the alpha channel set to
     * alpha (0 to 1) rounded to 8 bits.
     */
    public static long copy(float alpha, long color) {
        long alphaBits = (long) (Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f + 0.5f);
        return (color & 0x00ffffff_ffffffffL) | alphaBits << 56;
    }

    /** Color equality: the packed values are equal. */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
