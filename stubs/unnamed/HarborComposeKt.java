// Stand-in for Compose UI graphics' top-level colour function Color(Int) (ColorKt).
package unnamed;

public final class HarborComposeKt {
    private HarborComposeKt() {
    }

    /**
     * Packs an sRGB ARGB int the way Compose's Color does: the 32 ARGB bits in the upper half, the
     * colour space id (0 = sRGB) in the low bits. {@link PathCanvas#toArgb} unpacks it.
     */
    public static long IntToColorLong(int argb) {
        return (long) argb << 32;
    }
}
