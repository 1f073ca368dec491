// Stand-in for Compose UI's Dp equals and toString, on the raw float value.
package unnamed;

public final class FloatUtils {
    private FloatUtils() {}

    public static boolean equalsValue(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String asString(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
