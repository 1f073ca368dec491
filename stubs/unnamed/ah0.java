// Stand-in for two top-level functions R8 merged into ah0: Compose's Color(Long) (g) and Kotlin's areEqual (G).
package unnamed;


public final class ah0 {
    private ah0() {
    }

    /** Color(0xAARRGGBB as a Long): the low 32 bits are the sRGB ARGB colour. */
    public static long g(long argb) {
        return HarborComposeKt.IntToColorLong((int) argb);
    }
}
