// Stand-in for Compose UI unit's Constraints in boxed form, with maxHeight of the packed value.
package unnamed;

public final class LayoutBounds {
    public final long value;

    public LayoutBounds(long value) {
        this.value = value;
    }

    /** Constraints.maxHeight: the field after the width bits the focus selects; 0 stands for no limit. */
    public static int maxHeight(long constraints) {
        int focus = (int) (constraints & 3);
        int bitOffset = ((focus & 1) << 1) + ((focus & 2) >> 1) * 3;
        int height = (int) (constraints >>> (46 + bitOffset)) & ((1 << (18 - bitOffset)) - 1);
        return height == 0 ? Integer.MAX_VALUE : height - 1;
    }
}
