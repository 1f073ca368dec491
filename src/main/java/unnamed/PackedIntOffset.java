/*
 * Stores two ints in one long, the first in the high 32 bits and the second in the low 32;
 * equality and hashing use the packed long alone.
 */
package unnamed;

public final class PackedIntOffset {
    public final long packed;

    public PackedIntOffset(long packed) {
        this.packed = packed;
    }

    public static long pack(int i2, int i3) {
        // Masking i3 stops sign extension from filling the high half: pack(1, -1) gives
        // 0x00000001FFFFFFFF, which toString prints as (1, -1).
        return (i3 & 4294967295L) | ((long) i2 << 32);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PackedIntOffset) {
            return this.packed == ((PackedIntOffset) obj).packed;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append((int) (this.packed >> 32));
        sb.append(", ");
        return StringBuilderHelpers.appendIntAndClose(sb, (int) (this.packed & 4294967295L), ')');
    }
}
