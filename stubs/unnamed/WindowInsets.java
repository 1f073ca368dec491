// Stand-in for Compose foundation's WindowInsets: inset sizes in pixels.
package unnamed;


public interface WindowInsets {
    int getLeft(Density density, LayoutDirection layoutDirection);

    int getTop(Density density);

    int getRight(Density density, LayoutDirection layoutDirection);

    int getBottom(Density density);
}
