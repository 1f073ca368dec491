// Stand-in for androidx.collection's MutableLongList as the first commit's inlined addAll reads and writes it:
// content is the backing array (its length the capacity) and size the number of values in use.
package unnamed;

public final class GapBuffer {
    public long[] content;
    public int size;

    public GapBuffer(int initialCapacity) {
        content = new long[initialCapacity];
    }

    public GapBuffer() {
        this(16);
    }
}
