// Stand-in for Compose foundation's LazyListState under its R8 name zl0, as its Saver restores it: the first visible
// item and its offset.
package unnamed;

public final class zl0 {
    public final int firstVisibleItemIndex;
    /** Pixels the first visible item is scrolled past the start. */
    public final int firstVisibleItemScrollOffset;

    public zl0(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
