// Stand-in for Compose's Layout.getEllipsizedLeftPadding/getEllipsizedRightPadding (IndentationFixSpan helpers).
package unnamed;

import android.graphics.Paint;
import android.text.Layout;

/**
 * Correction amounts for an ellipsized line that the platform positioned wrongly: non-zero only for
 * an ellipsized line whose text sticks out of the layout on the side opposite its direction.
 */
public final class LayoutMetrics {
    private static final String ELLIPSIS = "\u2026";

    private LayoutMetrics() {
    }

    /** Left-to-right line starting left of 0: the positive shift that puts it back in place. */
    public static float lineTextWidth(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT || lineLeft >= 0.0f) {
            return 0.0f;
        }
        int ellipsisOffset = layout.getLineStart(line) + layout.getEllipsisStart(line);
        float length = layout.getPrimaryHorizontal(ellipsisOffset) - lineLeft + paint.measureText(ELLIPSIS);
        float free = layout.getWidth() - length;
        return Math.abs(lineLeft) + (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER ? free / 2.0f : free);
    }

    /** Right-to-left line ending right of the width: the negative shift that puts it back in place. */
    public static float lineExtraWidth(Layout layout, int line, Paint paint) {
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT) {
            return 0.0f;
        }
        float lineRight = layout.getLineRight(line);
        if (layout.getWidth() >= lineRight) {
            return 0.0f;
        }
        int ellipsisOffset = layout.getLineStart(line) + layout.getEllipsisStart(line);
        float length = lineRight - layout.getPrimaryHorizontal(ellipsisOffset) + paint.measureText(ELLIPSIS);
        float free = layout.getWidth() - length;
        return layout.getWidth() - lineRight - (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER ? free / 2.0f : free);
    }
}
