// Stand-in for Compose UI's BiasAlignment (two-dimensional alignment of a size within a space).
package unnamed;

public final class BoxAlign {
    public final float horizontalBias;
    public final float verticalBias;

    public BoxAlign(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** Offset of size within space (both packed width-high, height-low); the horizontal bias flips for Rtl. */
    public long align(long size, long space, LayoutDirection direction) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0F;
        float centerY = ((int) space - (int) size) / 2.0F;
        float horizontal = direction == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        int x = Math.round(centerX * (1 + horizontal));
        int y = Math.round(centerY * (1 + verticalBias));
        return (long) x << 32 | y & 0xffffffffL;
    }
}
