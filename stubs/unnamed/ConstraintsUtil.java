// Stand-in for Compose UI's Constraints builders and maxWidth, in its packed long form.
package unnamed;

public final class ConstraintsUtil {
    private ConstraintsUtil() {}

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight); Integer.MAX_VALUE is no limit. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth || maxHeight < minHeight || minWidth < 0 || minHeight < 0) {
            throw new IllegalArgumentException("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
        }
        // The low 2 bits say how the 62 remaining bits are split between width and height; each max is stored plus 1,
        // so 0 stands for no limit.
        int heightValue = maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight;
        int widthValue = maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth;
        int widthBits = bitsNeeded(widthValue);
        if (widthBits + bitsNeeded(heightValue) > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + widthValue + " and height of " + heightValue + " in Constraints");
        }
        int maxWidthValue = maxWidth + 1;
        maxWidthValue &= ~(maxWidthValue >> 31);
        int maxHeightValue = maxHeight + 1;
        maxHeightValue &= ~(maxHeightValue >> 31);
        int extraBits = widthBits - 13;
        int focus = (extraBits >> 1) + (extraBits & 1);
        int minHeightOffset = 15 + extraBits;
        return focus | ((long) minWidth << 2) | ((long) maxWidthValue << 33) | ((long) minHeight << minHeightOffset) | ((long) maxHeightValue << (minHeightOffset + 31));
    }

    /** Like Constraints.fitPrioritizingWidth: keeps the width and caps the height to the bits the width leaves. */
    public static long fitPrioritizingWidth(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int minW = Math.min(minWidth, 262142);
        int maxW = maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxWidth, 262142);
        int consumed = maxW == Integer.MAX_VALUE ? minW : maxW;
        int maxAllowed = (1 << (31 - bitsNeeded(consumed))) - 2;
        int maxH = maxHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxAllowed, maxHeight);
        int minH = Math.min(maxAllowed, minHeight);
        return create(minW, maxW, minH, maxH);
    }

    /** Constraints.maxWidth: the width field sized by the focus bits; 0 stands for no limit. */
    public static int maxWidth(long constraints) {
        int focus = (int) (constraints & 3);
        int bitOffset = ((focus & 1) << 1) + ((focus & 2) >> 1) * 3;
        int width = (int) (constraints >> 33) & ((1 << (13 + bitOffset)) - 1);
        return width == 0 ? Integer.MAX_VALUE : width - 1;
    }

    private static int bitsNeeded(int size) {
        if (size < 8191) {
            return 13;
        }
        if (size < 32767) {
            return 15;
        }
        if (size < 65535) {
            return 16;
        }
        if (size < 262143) {
            return 18;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }
}
