// Stand-in for Compose UI's Constraints builders and maxWidth, over ui-unit's packed Constraints (whose Kotlin names Java cannot call).
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public final class ConstraintsUtil {
    private ConstraintsUtil() {}

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Like Constraints.fitPrioritizingWidth: keeps the width and caps the height to the bits the width leaves. */
    public static long fitPrioritizingWidth(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int minW = Math.min(minWidth, 262142);
        int maxW = maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxWidth, 262142);
        int consumed = maxW == Integer.MAX_VALUE ? minW : maxW;
        int maxAllowed = (1 << (31 - ConstraintsKt.bitsNeedForSizeUnchecked(consumed))) - 2;
        int maxH = maxHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxAllowed, maxHeight);
        int minH = Math.min(maxAllowed, minHeight);
        return ConstraintsKt.Constraints(minW, maxW, minH, maxH);
    }

    /** Constraints.maxWidth: the width field sized by the focus bits; 0 stands for no limit. */
    public static int maxWidth(long constraints) {
        int focus = (int) (constraints & 3);
        int bitOffset = ((focus & 1) << 1) + ((focus & 2) >> 1) * 3;
        int width = (int) (constraints >> 33) & ((1 << (13 + bitOffset)) - 1);
        return width == 0 ? Integer.MAX_VALUE : width - 1;
    }
}
