// Stand-in for Compose ui-util's packFloats: two floats in one long, the first in the high 32 bits.
package unnamed;

public final class PackedFloats {
    private PackedFloats() {
    }

    public static long pack(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }
}
