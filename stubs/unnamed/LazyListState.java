// Stand-in for Compose foundation's LazyListState, as its Saver restores it: the first visible
// item and its offset.
package unnamed;

public final class LazyListState {
    public final int firstVisibleItemIndex;
    /** Pixels the first visible item is scrolled past the start. */
    public final int firstVisibleItemScrollOffset;

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
