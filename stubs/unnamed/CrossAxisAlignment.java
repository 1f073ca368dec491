// Stand-in for Compose foundation's CrossAxisAlignment.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface CrossAxisAlignment {
    /** Cross-axis offset of child within size, the space left beside it. */
    int align(int size, LayoutDirection layoutDirection, PlacedChild child, int beforeCrossAxisAlignmentLine);
}
