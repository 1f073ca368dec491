// Stand-in for Compose UI's IntSize (boxed): width in the high 32 bits, height in the low.
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean sameSize(long a, long b) {
        return a == b;
    }
}
