// Stand-in for the drag state ComposeLambda2 case 17 records the last drag offset in.
package unnamed;

public final class DragTracker {
    public long lastOffset;
}
