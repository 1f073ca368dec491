// Stand-in for the index checks of kotlinx.collections.immutable's ListImplementation (Compose runtime's copy), as R8
// renamed them.
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.ListImplementation;

public final class as {
    private as() {
    }

    /** Element index check: index in [0, size), else IndexOutOfBoundsException. */
    public static void H(int index, int size) {
        ListImplementation.checkElementIndex$runtime(index, size);
    }

    /** Range check: 0 <= fromIndex <= toIndex <= size, else IndexOutOfBounds- or IllegalArgumentException. */
    public static void J(int fromIndex, int toIndex, int size) {
        ListImplementation.checkRangeIndexes$runtime(fromIndex, toIndex, size);
    }
}
