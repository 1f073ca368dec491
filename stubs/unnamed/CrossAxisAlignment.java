// Stand-in for Compose foundation's CrossAxisAlignment.
package unnamed;


public interface CrossAxisAlignment {
    /** Cross-axis offset of child within size, the space left beside it. */
    int align(int size, LayoutDirection layoutDirection, PlacedChild child, int beforeCrossAxisAlignmentLine);
}
