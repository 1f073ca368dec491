/*
 * Checks, under Robolectric, the helpers behind text rendering and selection. These cover
 * piecewise-linear font-scale conversion in both directions, clipping annotation ranges to a
 * window of text, and snapping a selection offset to word bounds clipped to its line. They also
 * cover how several span and style objects pass values to platform text APIs. The converter and
 * the RANGES and TEXT fixtures are shared by tests, and the other tests build their own objects.
 * Hand-written Layout, Canvas and TextPaint subclasses capture what the code under test asks for
 * or sets, so it can be compared without real drawing.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.SegmentFinder;
import android.text.TextPaint;
import java.util.Arrays;
import java.util.List;
import kotlin.LazyKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * TextPaint, Layout, Canvas and SegmentFinder are Android classes, which need Robolectric's
 * runtime here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // HarborApplication is not built yet
public class TextFragmentsTest {
    // Android's table for font scale 2.0.
    private final FontScaleConverter converter = new FontScaleConverter(
            new float[] {8, 10, 12, 14, 18, 20, 24, 30, 100}, new float[] {16, 20, 24, 26, 30, 34, 36, 38, 100});

    @Test
    public void fontScaleSpToDpLooksUpInterpolatesAndExtrapolates() {
        // 14 sp is a table entry, so its dp value 26 is returned as is.
        assertEquals(26f, converter.convertSpToDp(14f), 1e-4f);
        assertEquals(28f, converter.convertSpToDp(16f), 1e-4f); // halfway between 14->26 and 18->30
        assertEquals(8f, converter.convertSpToDp(4f), 1e-4f); // below the table: from (0, 0) to 8->16
        assertEquals(200f, converter.convertSpToDp(200f), 1e-4f); // past the table: last ratio 100/100
        // A negative size converts by its absolute value and keeps its sign: 16 sp gives 28, so
        // -16 gives -28.
        assertEquals(-28f, converter.convertSpToDp(-16f), 1e-4f);
    }

    @Test
    public void fontScaleDpToSpUsesTheTableBackwards() {
        // Here the dp column is searched instead. 28 lies halfway between 26 and 30, so the result
        // is halfway between 14 and 18, which is 16.
        assertEquals(16f, converter.convertDpToSp(28f), 1e-4f);
        assertEquals(22f, converter.convertDpToSp(35f), 1e-4f); // halfway between 34->20 and 36->24
    }

    /**
     * The record names only label ranges in the spans output.
     */
    private record Item(String name) implements AnnotationItem { }

    private static final Item A = new Item("a"), B = new Item("b"), C = new Item("c");
    /**
     * The ranges are unsorted and A overlaps both others, so clipping and order are tested
     * together; only B has a nonempty tag.
     */
    private static final List<AnnotationRange> RANGES = Arrays.asList(
            new AnnotationRange(2, 8, A, ""), new AnnotationRange(0, 3, B, "t"), new AnnotationRange(8, 10, C, ""));
    private static final AnnotatedText TEXT = new AnnotatedText("0123456789", RANGES);

    /**
     * Prints each range as name, start-end and tag, then a space, so a whole filtered list
     * compares as one string.
     */
    private static String spans(List<?> ranges) {
        StringBuilder sb = new StringBuilder();
        for (Object o : ranges) {
            AnnotationRange r = (AnnotationRange) o;
            sb.append(((Item) r.item).name).append(r.start).append('-').append(r.end).append(r.tag).append(' ');
        }
        return sb.toString();
    }

    @Test
    public void filterRangesClipsAndShiftsToWindow() {
        // For the window 5..10, A (2-8) is clipped to 5-8 and shifted to 0-3, B (0-3) misses the
        // window, and C (8-10) becomes 3-5. The input order is kept.
        assertEquals("a0-3 c3-5 ", spans(AnnotatedStringRanges.filterRanges(TEXT, 5, 10, null)));
        // The predicate sees each range's item and drops C before clipping.
        assertEquals("a0-3 ", spans(AnnotatedStringRanges.filterRanges(TEXT, 5, 10, item -> item != C)));
    }

    @Test
    public void filterRangesWholeTextEmptyWindowAndNoAnnotations() {
        // A window over the whole text with no predicate returns the same list object, not a copy.
        assertSame(RANGES, AnnotatedStringRanges.filterRanges(TEXT, 0, 10, null));
        // With a predicate, a new filtered list comes back, with B unchanged at 0-3 and keeping
        // its tag.
        assertEquals("b0-3t ", spans(AnnotatedStringRanges.filterRanges(TEXT, 0, 10, item -> item == B)));
        // An empty window, and a text without annotations, both give null rather than an empty
        // list.
        assertNull(AnnotatedStringRanges.filterRanges(TEXT, 4, 4, null));
        assertNull(AnnotatedStringRanges.filterRanges(AnnotatedStringRanges.EmptyAnnotatedString, 0, 5, null));
    }

    @Test
    public void rangesIntersect() {
        // An empty range at the start of the other counts as intersecting, while ranges that only
        // touch at 3 do not.
        assertTrue(AnnotatedStringRanges.rangesIntersect(3, 3, 3, 7));
        assertFalse(AnnotatedStringRanges.rangesIntersect(0, 3, 3, 5));
        assertTrue(AnnotatedStringRanges.rangesIntersect(0, 4, 3, 5));
    }

    /**
     * Wraps a LineBoundaryOffset whose line index is given as an already computed lazy value, then
     * reads the offset from the anchor that resolveOffset returns.
     */
    private static int snap(TextLayout layout, int line, int offset, int target, SelectionAnchor anchor) {
        SelectionContext context = new SelectionContext(7L, layout);
        return ((SelectionContext.Anchor) new LineBoundaryOffset(context, offset, target, anchor, LazyKt.lazyOf(line))
                .resolveOffset()).offset();
    }

    @Test
    public void lineBoundaryOffsetSnapsToWordEnds() {
        TextLayout layout = new TextLayout("hello world foo", new int[] {0, 12});
        SelectionAnchor startHandle = new SelectionAnchor(true, 7, 14);
        SelectionAnchor endHandle = new SelectionAnchor(false, 0, 7);
        // From offset 7 inside "world", the start handle snaps back to the word start.
        assertEquals(6, snap(layout, 0, 7, 0, startHandle)); // "world" is 6..11
        // The end handle snaps forward to the word end.
        assertEquals(11, snap(layout, 0, 7, 0, endHandle));
        assertEquals(11, snap(layout, 0, 7, 0, new SelectionAnchor(true, 9, 2))); // crossed start handle
        assertEquals(11, snap(layout, 0, 7, 6, startHandle)); // word start is the target: other end
    }

    @Test
    public void lineBoundaryOffsetClipsWordToLine() {
        // One word broken over two lines at offset 3.
        TextLayout layout = new TextLayout("abcdef", new int[] {0, 3});
        assertEquals(3, snap(layout, 0, 1, 6, new SelectionAnchor(false, 0, 1)));
        assertEquals(3, snap(layout, 1, 4, 0, new SelectionAnchor(true, 4, 6)));
    }

    @Test
    public void segmentFinderAdapterForwardsEachQuery() {
        // Each query moves the offset by a different amount, so a query forwarded to the wrong
        // method would change the result.
        BoundaryFinder finder = new BoundaryFinder() {
            public int previousStart(int i) { return i - 1; }
            public int previousEnd(int i) { return i - 2; }
            public int nextStart(int i) { return i + 1; }
            public int nextEnd(int i) { return i + 2; }
        };
        SegmentFinder adapter = new SegmentFinderAdapter(finder);
        // From 10, the expected values are previous start 9, previous end 8, next start 11 and
        // next end 12.
        assertArrayEquals(new int[] {9, 8, 11, 12}, new int[] {adapter.previousStartBoundary(10),
                adapter.previousEndBoundary(10), adapter.nextStartBoundary(10), adapter.nextEndBoundary(10)});
    }

    @Test
    public void brushStyleEqualityAndText() {
        ShaderBrush brush = new ShaderBrush() {
            @Override public String toString() { return "Gradient"; }
        };
        // Alpha is compared the way Float.equals compares, by bits: NaN equals NaN, while 0f and
        // -0f differ.
        assertEquals(new BrushStyle(brush, Float.NaN), new BrushStyle(brush, Float.NaN));
        assertNotEquals(new BrushStyle(brush, 0f), new BrushStyle(brush, -0f));
        // The brush appears through its own toString.
        assertEquals("BrushStyle(value=Gradient, alpha=0.5)", new BrushStyle(brush, 0.5f).toString());
    }

    /** One left-to-right line of width 100 that the platform placed 20 px too far left. */
    private static final class ShiftedLayout extends Layout {
        /**
         * Zero means nothing was ellipsized, and the span then leaves the canvas alone.
         */
        final int ellipsisCount;
        ShiftedLayout(int ellipsisCount) {
            // The width 100 is the line width from which the span's shift is worked out.
            super("hello world", new TextPaint(), 100, Layout.Alignment.ALIGN_NORMAL, 1f, 0f);
            this.ellipsisCount = ellipsisCount;
        }
        @Override public int getLineCount() { return 1; }
        @Override public int getLineStart(int l) { return l == 0 ? 0 : 11; }
        @Override public int getParagraphDirection(int l) { return DIR_LEFT_TO_RIGHT; }
        @Override public int getEllipsisStart(int l) { return 5; }
        @Override public int getEllipsisCount(int l) { return ellipsisCount; }
        /**
         * A line left of -20 is the misplacement the span must undo.
         */
        @Override public float getLineLeft(int l) { return -20f; }
        /**
         * Every offset, the ellipsis start 5 included, sits at x 70, which is 90 past the line's
         * left edge.
         */
        @Override public float getPrimaryHorizontal(int offset) { return 70f; }
        @Override public int getLineTop(int l) { return 0; }
        @Override public int getLineDescent(int l) { return 0; }
        @Override public int getTopPadding() { return 0; }
        @Override public int getBottomPadding() { return 0; }
        @Override public boolean getLineContainsTab(int l) { return false; }
        @Override public Layout.Directions getLineDirections(int l) { return null; }
    }

    private static final class RecordingCanvas extends Canvas {
        /**
         * Starts as NaN so that a missing translate call is visible.
         */
        float dx = Float.NaN;
        @Override public void translate(float x, float y) { dx = x; }
    }

    @Test
    public void ellipsisSpanShiftsOnlyAnEllipsizedLastLine() {
        TextPaint paint = new TextPaint();
        EllipsisLeadingMarginSpan span = new EllipsisLeadingMarginSpan();
        RecordingCanvas canvas = new RecordingCanvas();
        span.drawLeadingMargin(canvas, paint, 0, 1, 0, 8, 10, "hello world", 0, 11, true, new ShiftedLayout(6));
        // |lineLeft| + width - (ellipsis x - lineLeft + ellipsis width)
        assertEquals(20f + 100f - (90f + paint.measureText("\u2026")), canvas.dx, 1e-4f);
        canvas.dx = Float.NaN; // not ellipsized: no shift
        span.drawLeadingMargin(canvas, paint, 0, 1, 0, 8, 10, "hello world", 0, 11, true, new ShiftedLayout(0));
        assertTrue(Float.isNaN(canvas.dx));
    }

    @Test
    public void defaultKeyboardOptionsHashAndText() {
        // Kotlin data-class hash of (capitalization -1, autoCorrect null, keyboardType 0, imeAction -1, 3 nulls).
        int expected = -1;
        // Kotlin's data-class hash starts from the first field's hash. For each later field it
        // multiplies by 31 and adds that field's hash, counting null as 0 and letting int overflow
        // wrap.
        for (int field : new int[] {0, 0, -1, 0, 0, 0}) {
            expected = expected * 31 + field;
        }
        assertEquals(expected, DefaultKeyboardOptions.Default.hashCode());
        // keyboardType prints by its name, Unspecified, not as its int.
        assertTrue(DefaultKeyboardOptions.Default.toString().contains("keyboardType=Unspecified, imeAction="));
    }

    @Test
    public void shadowStyleSetsShadowLayerInPlatformOrder() {
        float[] got = new float[4];
        // Records the arguments instead of setting a shadow, so their order can be checked.
        TextPaint paint = new TextPaint() {
            @Override public void setShadowLayer(float radius, float dx, float dy, int color) {
                got[0] = radius; got[1] = dx; got[2] = dy; got[3] = color;
            }
        };
        new ShadowCharacterStyle(1f, 2f, 3f, 5).updateDrawState(paint);
        // The constructor's third value reaches setShadowLayer first, as radius, followed by the
        // first two as dx and dy, with the colour 5 last.
        assertArrayEquals(new float[] {3f, 1f, 2f, 5f}, got, 0f);
    }
}
