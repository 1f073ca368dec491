/*
 * Snaps a selection offset to the word around offset, limited to one line given by a lazily
 * computed line index. The word's start and end are clamped to that line's bounds. If either edge
 * equals target, the other edge is returned; otherwise the handle side and crossed state decide
 * which edge is used.
 */
package unnamed;

import kotlin.Lazy;

public final class LineBoundaryOffset implements OffsetResolver {
    public final SelectionAnchor anchor;
    public final Lazy lineIndexState;
    public final int offset;
    public final SelectionContext state;
    public final int target;

    public LineBoundaryOffset(SelectionContext state, int offset, int target, SelectionAnchor anchor, Lazy lineIndexState) {
        this.state = state;
        this.offset = offset;
        this.target = target;
        this.anchor = anchor;
        this.lineIndexState = lineIndexState;
    }

    @Override
    public final Object resolveOffset() {
        SelectionContext context = this.state;
        TextLayout layout = (TextLayout) context.layoutResult;
        // getValue computes the lazy line index the first time an offset is resolved.
        int line = ((Number) this.lineIndexState.getValue()).intValue();
        SelectionAnchor selectionAnchor = this.anchor;
        boolean isStartHandle = selectionAnchor.startHandle;
        boolean handlesCrossed = selectionAnchor.crossStatus() == CrossStatus.CROSSED;
        int offset = this.offset;
        // The start offset sits in the high 32 bits and the end offset in the low 32 bits; both
        // are unpacked below.
        long boundary = layout.wordBoundary(offset);
        ParagraphLayout paragraphs = layout.paragraphs;
        int rangeMarker = TextConstants.unset;
        // Clamp the word boundary to the current line.
        int start = (int) (boundary >> 32);
        if (paragraphs.lineForOffset(start) != line) {
            // A line index at or past lineCount falls back to the last line, so an out-of-range
            // line still gives a valid offset.
            start = line >= paragraphs.lineCount ? layout.lineStart(paragraphs.lineCount - 1) : layout.lineStart(line);
        }
        int end = (int) (4294967295L & boundary);
        if (paragraphs.lineForOffset(end) != line) {
            end = line >= paragraphs.lineCount ? paragraphs.lineEnd(paragraphs.lineCount - 1, false) : paragraphs.lineEnd(line, false);
        }
        int target = this.target;
        // When target already sits on one word edge, the opposite edge is chosen.
        if (start == target) {
            return context.anchorAt(end);
        }
        if (end == target) {
            return context.anchorAt(start);
        }
        // Example with start 10, end 15 and offset 12. For an uncrossed start handle, true XOR
        // false is true, and 12 > 15 is false, so 10 is chosen. For an uncrossed end handle the
        // XOR is false, and 12 >= 10 is true, so 15 is chosen.
        return context.anchorAt(isStartHandle ^ handlesCrossed ? offset > end ? end : start : offset >= start ? end : start);
    }
}
