// Stand-in for Compose UI unit's IntOffset in boxed form: x high 32 bits, y low.
package unnamed;

public final class IntPosition {
    public final long packed;

    public IntPosition(long packed) {
        this.packed = packed;
    }
}
