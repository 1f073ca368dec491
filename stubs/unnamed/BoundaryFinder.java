// Stand-in for Compose text's SegmentFinder interface (androidx.compose.ui.text.android.selection).
package unnamed;

/** Segment boundaries around an offset; each returns -1 when there is none. */
public interface BoundaryFinder {
    int previousStart(int offset);

    int previousEnd(int offset);

    int nextStart(int offset);

    int nextEnd(int offset);
}
