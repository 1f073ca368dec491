/*
 * Selects the annotation ranges of an annotated text that fall inside a character window,
 * optionally keeping only ranges whose item passes a predicate. filterRanges uses rangesIntersect
 * to decide overlap and returns ranges rebased so the window starts at offset 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import kotlin.ranges.RangesKt;

public abstract class AnnotatedStringRanges {
    public static final AnnotatedText EmptyAnnotatedString = new AnnotatedText("");

    /**
     * Returns null when the window is empty or the text has no annotations. When the window covers
     * the whole text, ranges come back unclipped. Otherwise each kept range is clipped to [start,
     * end] and shifted by start. For example, a range 2..8 in the window 5..10 becomes 0..3.
     */
    public static final List filterRanges(AnnotatedText text, int start, int end, Predicate predicate) {
        if (start != end) {
            List ranges = text.annotations;
            if (ranges != null) {
                int index = 0;
                // end may exceed the text length, and any end at or past it counts as the whole
                // text.
                if (start == 0 && end >= text.text.length()) {
                    if (predicate == null) {
                        // The text's own list is returned as is, with no copy made.
                        return ranges;
                    }
                    ArrayList filtered = new ArrayList<>(ranges.size());
                    int size = ranges.size();
                    for (; index < size; index++) {
                        Object entry = ranges.get(index);
                        if ((Boolean) predicate.test(((AnnotationRange) entry).item)) {
                            filtered.add(entry);
                        }
                    }
                    return filtered;
                }
                // Keep intersecting ranges, clipped and shifted to the requested window.
                ArrayList clipped = new ArrayList<>(ranges.size());
                int size = ranges.size();
                for (; index < size; index++) {
                    AnnotationRange range = (AnnotationRange) ranges.get(index);
                    // A null predicate keeps every range.
                    if (predicate != null ? ((Boolean) predicate.test(range.item)).booleanValue() : true) {
                        int rangeStart = range.start;
                        int rangeEnd = range.end;
                        if (rangesIntersect(start, end, rangeStart, rangeEnd)) {
                            String tag = range.tag;
                            AnnotationItem item = (AnnotationItem) range.item;
                            // coerceIn pins each end into the window before start is subtracted,
                            // so clipped bounds stay within 0..end-start.
                            int clippedStart = RangesKt.coerceIn(range.start, start, end) - start;
                            int clippedEnd = RangesKt.coerceIn(rangeEnd, start, end) - start;
                            clipped.add(new AnnotationRange(clippedStart, clippedEnd, item, tag));
                        }
                    }
                }
                return clipped;
            }
        }
        return null;
    }

    /**
     * The & and | operators evaluate every operand, and & binds tighter, so this reads as overlap
     * or an empty range with equal starts. Touching ranges such as 3..5 and 5..10 do not overlap.
     * An empty 8..8 inside 7..9 passes the first test. An empty 9..9 at the end of 7..9 fails both
     * tests. An empty 7..7 starting where 7..9 starts passes the second test.
     */
    public static final boolean rangesIntersect(int start, int end, int otherStart, int otherEnd) {
        return start < otherEnd & otherStart < end | (start == end | otherStart == otherEnd) & start == otherStart;
    }
}
