// Stand-in for the lookup-and-interpolate step of Android's/Compose's font scale converter tables.
package unnamed;

import java.util.Arrays;

public final class FontScaleMath {
    private FontScaleMath() {
    }

    /**
     * Maps value through the sorted table src -> dst: an exact entry gives its partner, a value between
     * entries is interpolated linearly, one below the first entry is interpolated from (0, 0), and one
     * past the last entry is scaled by the last entry's ratio. Negative values map like their magnitude
     * with the sign kept.
     */
    public static float interpolate(float value, float[] src, float[] dst) {
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(src, magnitude);
        if (index >= 0) {
            return sign * dst[index];
        }
        int lower = -(index + 1) - 1;
        float fromStart;
        float fromEnd;
        float toStart;
        float toEnd;
        if (lower >= src.length - 1) {
            float lastFrom = src[src.length - 1];
            if (lastFrom == 0.0f) {
                return 0.0f;
            }
            return value * (dst[src.length - 1] / lastFrom);
        } else if (lower == -1) {
            fromStart = 0.0f;
            toStart = 0.0f;
            fromEnd = src[0];
            toEnd = dst[0];
        } else {
            fromStart = src[lower];
            fromEnd = src[lower + 1];
            toStart = dst[lower];
            toEnd = dst[lower + 1];
        }
        float fraction = fromStart == fromEnd ? 0.0f : (magnitude - fromStart) / (fromEnd - fromStart);
        fraction = Math.max(0.0f, Math.min(1.0f, fraction));
        return sign * (toStart + (toEnd - toStart) * fraction);
    }
}
