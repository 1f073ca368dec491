// Stand-in for two top-level functions R8 merged into ah0: Compose's Color(Long) (g) and Kotlin's areEqual (G).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ah0 {
    private ah0() {
    }

    /** Color(0xAARRGGBB as a Long): the low 32 bits are the sRGB ARGB colour. */
    public static long g(long argb) {
        return HarborComposeKt.IntToColorLong((int) argb);
    }

    public static boolean G(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
