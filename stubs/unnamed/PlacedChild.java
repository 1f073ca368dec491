// Stand-in for Compose UI's Placeable: a measured child and where it was placed.
package unnamed;

public class PlacedChild {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public PlacedChild(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Size along a row's main (horizontal) axis. */
    public int mainAxisExtent() {
        return width;
    }

    /** Size along a row's cross (vertical) axis. */
    public int crossAxisExtent() {
        return height;
    }

    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
