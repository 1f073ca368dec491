// Stand-in for Compose UI's Placeable.PlacementScope.
package unnamed;

public final class PlacementContext {
    /** Places child with its top-left corner at (x, y) in the parent. */
    public void place(PlacedChild child, int x, int y) {
        child.placeAt(x, y);
    }
}
