// Stand-in for the Compose ui-text, ui-unit and ui-geometry value types the text savers save and rebuild (not served at
// compile time), plus the three Android-only savers ParagraphStyle's saver calls (Compose's Savers.android.kt).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Gives the Compose text, unit and geometry values that the text savers save and rebuild as plain
 * Java records, together with savers for PlatformParagraphStyle, LineBreak and TextMotion. Each of
 * these savers' restore reads back, by position and cast, exactly what its save wrote: a two-item
 * list for the two styles and a bare int for LineBreak. If a saver's saved shape changes, its
 * restore must change with it. Where Compose packs TextUnit and Offset into a single Long, this
 * file keeps them as separate record fields.
 */
public final class TextValues {
    private TextValues() {
    }

    /** Color.Unspecified as ColorValue packs it. */
    public static final long UNSPECIFIED_COLOR = 16L;

    /** Kinds of annotation an AnnotationRange can carry, saved as the range's first element. */
    public enum AnnotationType { Paragraph, Span, VerbatimTts, Url, Link, Clickable, String }

    public record TextUnitType(long packed) {
        public static final TextUnitType UNSPECIFIED = new TextUnitType(0L);
        public static final TextUnitType SP = new TextUnitType(1L << 32);
        public static final TextUnitType EM = new TextUnitType(2L << 32);
    }

    public record TextUnit(float value, TextUnitType type) {
        public static final TextUnit UNSPECIFIED = new TextUnit(Float.NaN, TextUnitType.UNSPECIFIED);
    }

    public record Offset(float x, float y) {
        public static final Offset UNSPECIFIED = new Offset(Float.NaN, Float.NaN);
    }

    public record TextAlign(int value) { }
    public record TextDirection(int value) { }
    public record Hyphens(int value) { }
    public record FontStyle(int value) { }
    public record FontSynthesis(int value) { }
    public record FontWeight(int weight) { }
    public record BaselineShift(float multiplier) { }
    public record TextDecoration(int mask) { }
    public record TextGeometricTransform(float scaleX, float skewX) { }
    public record TextIndent(TextUnit firstLine, TextUnit restLine) { }
    public record TextRange(int start, int end) { }
    public record Shadow(ColorValue color, Offset offset, float blurRadius) { }
    public record LocaleList(List<Locale> localeList) { }
    public record LineHeightAlignment(float topRatio) { }
    public record LineHeightTrim(int value) { }
    public record LineHeightMode(int value) { }
    public record LineHeightStyle(LineHeightAlignment alignment, LineHeightTrim trim, LineHeightMode mode) { }
    public record PlatformParagraphStyle(boolean includeFontPadding, int emojiSupportMatch) { }
    public record LineBreak(int mask) { }
    public record TextMotion(int linearity, boolean subpixelTextPositioning) { }
    public record VerbatimTts(String verbatim) { }
    public record UrlAnnotation(String url) { }
    public record StringAnnotation(String value) { }
    public record TextLinkStyles(SpanStyle style, SpanStyle focusedStyle, SpanStyle hoveredStyle, SpanStyle pressedStyle) { }
    /** LinkAnnotation.Url. */
    public record LinkUrl(String url, TextLinkStyles styles) { }
    /** LinkAnnotation.Clickable; its interaction listener is never saved, so it is left out. */
    public record LinkClickable(String tag, TextLinkStyles styles) { }

    public record SpanStyle(ColorValue color, TextUnit fontSize, FontWeight fontWeight, FontStyle fontStyle,
            FontSynthesis fontSynthesis, String fontFeatureSettings, TextUnit letterSpacing, BaselineShift baselineShift,
            TextGeometricTransform textGeometricTransform, LocaleList localeList, ColorValue background,
            TextDecoration textDecoration, Shadow shadow) { }

    public record ParagraphStyle(TextAlign textAlign, TextDirection textDirection, TextUnit lineHeight,
            TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle,
            LineBreak lineBreak, Hyphens hyphens, TextMotion textMotion) { }

    /** PlatformParagraphStyle's saver: [includeFontPadding, emojiSupportMatch]. */
    public static final ValueSaver PLATFORM_STYLE_SAVER = new ValueSaver() {
        @Override
        public Object save(SaveScope scope, Object value) {
            PlatformParagraphStyle style = (PlatformParagraphStyle) value;
            return listOf(style.includeFontPadding(), style.emojiSupportMatch());
        }

        @Override
        public Object restore(Object value) {
            List list = (List) value;
            return new PlatformParagraphStyle((Boolean) list.get(0), (Integer) list.get(1));
        }
    };

    /** LineBreak's saver: its mask. */
    public static final ValueSaver LINE_BREAK_SAVER = new ValueSaver() {
        @Override
        public Object save(SaveScope scope, Object value) {
            return ((LineBreak) value).mask();
        }

        @Override
        public Object restore(Object value) {
            return new LineBreak((Integer) value);
        }
    };

    /** TextMotion's saver: [linearity, subpixelTextPositioning]. */
    public static final ValueSaver TEXT_MOTION_SAVER = new ValueSaver() {
        @Override
        public Object save(SaveScope scope, Object value) {
            TextMotion motion = (TextMotion) value;
            return listOf(motion.linearity(), motion.subpixelTextPositioning());
        }

        @Override
        public Object restore(Object value) {
            List list = (List) value;
            return new TextMotion((Integer) list.get(0), (Boolean) list.get(1));
        }
    };

    /** A mutable list of the given items (Kotlin's arrayListOf). */
    public static ArrayList<Object> listOf(Object... items) {
        ArrayList<Object> list = new ArrayList<>(items.length);
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
