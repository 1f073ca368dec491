// Stand-in for androidx.collection's MutableLongList as the first commit's inlined addAll reads and writes it:
// content is the backing array (its length the capacity) and size the number of values in use.
package unnamed;

public final class MutableLongList {
    public long[] content;
    public int size;

    public MutableLongList(int initialCapacity) {
        content = new long[initialCapacity];
    }

    public MutableLongList() {
        this(16);
    }
}
