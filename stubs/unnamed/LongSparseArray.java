// Stand-in for androidx.collection's LongSparseArray: sorted long keys, removed slots marked DELETED and
// compacted before the arrays grow or shift.
package unnamed;

import java.util.Arrays;

public final class LongSparseArray {
    public long[] keys;
    public Object[] values;
    /**
     * Counts slots marked DELETED too until gc runs, whereas the library's size() compacts first.
     */
    public int size;
    private boolean garbage;

    public LongSparseArray(int initialCapacity) {
        keys = new long[initialCapacity];
        values = new Object[initialCapacity];
    }

    public LongSparseArray() {
        this(10);
    }

    public void put(long key, Object value) {
        int index = ContainerHelpers.binarySearch(keys, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (index < size && values[index] == Sentinels.DELETED) {
            keys[index] = key;
            values[index] = value;
            return;
        }
        if (garbage && size >= keys.length) {
            gc();
            index = ~ContainerHelpers.binarySearch(keys, size, key);
        }
        if (size >= keys.length) {
            // Doubles the length, to at least size + 1, whereas the library sizes both arrays with
            // idealLongArraySize(size + 1).
            int capacity = Math.max(size + 1, keys.length * 2);
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        if (size - index != 0) {
            System.arraycopy(keys, index, keys, index + 1, size - index);
            System.arraycopy(values, index, values, index + 1, size - index);
        }
        keys[index] = key;
        values[index] = value;
        size++;
    }

    public void remove(long key) {
        int index = ContainerHelpers.binarySearch(keys, size, key);
        if (index >= 0 && values[index] != Sentinels.DELETED) {
            values[index] = Sentinels.DELETED;
            garbage = true;
        }
    }

    private void gc() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            Object value = values[i];
            if (value != Sentinels.DELETED) {
                if (i != kept) {
                    keys[kept] = keys[i];
                    values[kept] = value;
                    values[i] = null;
                }
                kept++;
            }
        }
        garbage = false;
        size = kept;
    }
}
