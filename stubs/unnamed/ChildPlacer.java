// Stand-in for Compose foundation's placeInBox: places one box child.
package unnamed;


public final class ChildPlacer {
    private ChildPlacer() {}

    /** Aligns child in the box with its own alignment (a ConfigNode parent data) or else the box's. */
    public static void place(PlacementContext scope, PlacedChild child, LayoutData layoutData, LayoutDirection layoutDirection, int boxWidth, int boxHeight, ElementConfig alignment) {
        ElementConfig childAlignment = layoutData.parentData instanceof ConfigNode ? ((ConfigNode) layoutData.parentData).config : alignment;
        long position = childAlignment.align(PackedIntOffset.pack(child.width, child.height), PackedIntOffset.pack(boxWidth, boxHeight), layoutDirection);
        scope.place(child, (int) (position >> 32), (int) position);
    }
}
