/*
 * Adapts a BoundaryFinder to Android's SegmentFinder by passing each of the four boundary queries,
 * with the offset unchanged, to the matching finder method, and returning its result as is.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final BoundaryFinder finder;

    public SegmentFinderAdapter(BoundaryFinder boundaryFinder) {
        super();
        this.finder = boundaryFinder;
    }

    public final int nextEndBoundary(int i2) {
        return finder.nextEnd(i2);
    }

    public final int nextStartBoundary(int i2) {
        return finder.nextStart(i2);
    }

    public final int previousEndBoundary(int i2) {
        return finder.previousEnd(i2);
    }

    public final int previousStartBoundary(int i2) {
        return finder.previousStart(i2);
    }
}
