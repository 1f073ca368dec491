// Stand-in for Compose UI geometry's Offset in boxed form: x float bits high, y low.
package unnamed;

public final class PointerOffset {
    public final long packed;

    public PointerOffset(long packed) {
        this.packed = packed;
    }
}
