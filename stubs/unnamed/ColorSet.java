// Stand-in for a Material3 colours class of ten colours built with Compose's default mask.
package unnamed;

public final class ColorSet {
    public final long[] colors;

    private ColorSet(long[] colors) {
        this.colors = colors;
    }

    /** Bit i of mask set gives colour i the unspecified colour instead of the argument. */
    public static ColorSet create(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9,
            int mask) {
        long[] given = {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9};
        for (int i = 0; i < given.length; i++) {
            if ((mask & (1 << i)) != 0) {
                given[i] = ColorValue.UNSPECIFIED;
            }
        }
        return new ColorSet(given);
    }
}
