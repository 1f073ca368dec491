// Stand-in for Compose UI's Alignment (two-dimensional): the box alignment a box child carries.
package unnamed;


public interface ElementConfig {
    /** Offset (x high, y low, as PackedIntOffset.pack) of an item of packed size within packed space. */
    long align(long size, long space, LayoutDirection layoutDirection);
}
