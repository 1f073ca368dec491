// Stand-in for the intrinsic-size helper LayoutStyleFunction calls (guess: the library code is not known):
// the largest or smallest entry size in pixels, at most the available extent.
package unnamed;

public final class LayoutMath {
    private LayoutMath() {
    }

    /** max selects the largest entry (max intrinsic size), else the smallest; no entries give 0. */
    public static Float resolveSize(IntrinsicScope scope, boolean max, StyleEntry[] entries, float available) {
        if (entries.length == 0) {
            return 0.0f;
        }
        float size = entries[0].sizeDp;
        for (StyleEntry entry : entries) {
            size = max ? Math.max(size, entry.sizeDp) : Math.min(size, entry.sizeDp);
        }
        return Math.min(size * scope.getDensity(), available);
    }
}
