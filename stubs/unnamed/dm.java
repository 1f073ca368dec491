// Stand-in for Compose UI graphics' Color under its R8 name dm: the boxed colour, and b for Color.copy(alpha).
package unnamed;

public final class dm extends ColorValue {
    public dm(long value) {
        super(value);
    }

    /** {@link ColorValue#copy}. */
    public static long b(float alpha, long color) {
        return ColorValue.copy(alpha, color);
    }
}
