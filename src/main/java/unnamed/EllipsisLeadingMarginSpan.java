/*
 * A leading-margin span that reserves no margin width. When the last line of a Layout is
 * ellipsized, it instead shifts the canvas sideways by that line's text width plus its extra
 * width, both measured by LayoutMetrics.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Both are needed to find and measure the line, so a null layout or paint draws nothing.
        if (layout == null || paint == null) {
            return;
        }
        int line = layout.getLineForOffset(start);
        if (line != layout.getLineCount() - 1) {
            return;
        }
        ThreadLocal current = LayoutLocals.current;
        // Only an ellipsized last line is shifted.
        if (layout.getEllipsisCount(line) <= 0) {
            return;
        }
        float textWidth = LayoutMetrics.lineTextWidth(layout, line, paint);
        float offset = LayoutMetrics.lineExtraWidth(layout, line, paint) + textWidth;
        if (offset == 0.0f) {
            return;
        }
        // The translation is not undone here, so it stays in effect for whatever is drawn on this
        // canvas afterwards.
        canvas.translate(offset, 0.0f);
    }

    @Override
    public final int getLeadingMargin(boolean z) {
        // Zero for both the first and the later lines, so text is never indented; any shift is
        // done only through the canvas.
        return 0;
    }
}
