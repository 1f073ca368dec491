// Stand-in for Compose UI's Shape: the outline of a shape at a size (packed width/height floats).
package unnamed;

public interface Shape {
    Object createOutline(long size, LayoutDirection layoutDirection, Density density);
}
