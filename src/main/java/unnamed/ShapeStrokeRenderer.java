/*
 * Turns either a GlyphType or a State into drawing calls on a PathCanvas, with one instance per
 * glyph or progress source. For a glyph, invoke reads the canvas size from a packed long and
 * derives a stroke width from the shorter side. It builds one PathStyle and runs the switch branch
 * for the glyph's ordinal, which issues path, round-rect, circle, arc, line and dot calls placed
 * at fixed fractions of width and height. For a State, invoke clamps the State's numeric value
 * into 0 to 1 and hands it to drawRect. Points and sizes travel between these calls as longs built
 * and split with one bit layout, and each drawing branch returns Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Path;
import androidx.compose.runtime.State;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Function that draws on the PathCanvas passed as receiver. Which job it does depends on kind,
 * which only the constructor sets. With kind 0 it draws a stroked glyph for a GlyphType. With kind
 * 1 it draws a progress value read from a State. Glyph coordinates are fractions of the
 * canvas size, so glyphs stretch with the canvas aspect ratio.
 */
public final class ShapeStrokeRenderer implements Function1 {

    /**
     * Kind is 0 when source is a GlyphType and 1 when it is a State. invoke casts source
     * based on kind, so the two must always agree.
     */
    public final int kind;
    /**
     * Passed unchanged as the colour argument of every draw call made by invoke, in both kinds.
     */
    public final long color;
    /**
     * Holds either a GlyphType or a State. It is typed Object so that one field serves both
     * constructors, and invoke recovers the type by casting according to kind.
     */
    public final Object source;

    /**
     * Fixes kind to 1, so invoke goes to its default branch and reads the State's value again on
     * each call instead of capturing it here.
     */
    public ShapeStrokeRenderer(long color, State source) {
        kind = 1;
        this.color = color;
        this.source = source;
    }

    /**
     * Fixes kind to 0, so invoke treats source as a GlyphType.
     */
    public ShapeStrokeRenderer(GlyphType source, long color) {
        kind = 0;
        this.source = source;
        this.color = color;
    }

    // Points and sizes are packed into a long: x float bits in the high half, y float bits in the low half.
    @Override
    public final Object invoke(Object receiver) {
        // The outer switch has only case 0 and a default, so any kind other than 0 is handled as a
        // State.
        int kind = this.kind;
        // One return value shared by every drawing branch; only the unmatched-ordinal branch
        // leaves by throwing.
        Unit unit = Unit.INSTANCE;
        // Each branch casts this without an instanceof check, so a kind that disagrees with source
        // ends in ClassCastException.
        Object target = this.source;
        switch (kind) {
            case 0:
                GlyphType type = (GlyphType) target;
                // Function1 is used raw, so nothing checks the receiver before this cast; anything
                // other than a PathCanvas throws here.
                PathCanvas canvas = (PathCanvas) receiver;
                // Boxed once so it can sit as the middle value 0.5 in the Float arrays of cases 4
                // and 5.
                Float half = 0.5f;
                // The high 32 bits of the size hold the width's float bits. Shifting right by 32
                // and casting to int keeps exactly those bits, and Float.intBitsToFloat turns them
                // back into a float, so a 40 x 24 canvas gives 40.0.
                float width = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                // The mask keeps the low 32 bits, which the int cast reinterprets as the height:
                // 24.0 in the same example. getSize() is called separately here and on the line
                // above.
                float height = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL));
                // The value scales with the shorter side; RangesKt.coerceAtLeast keeps it at 1.5f
                // or more. For a 40 x 24 canvas the first argument is 0.09 * 24 = 2.16. The result is
                // used as line width for StrokeOps.line, inside pathStyle, and as the base for
                // every dot radius below.
                float strokeWidth = RangesKt.coerceAtLeast(0.09f * (width > height ? height : width), 1.5f);
                // The canvas centre, packed the same way: 40 x 24 gives (20, 12). The &
                // 0xffffffffL is needed because floatToRawIntBits returns an int. Widening an int
                // with its sign bit set would sign-extend and fill the high half, where x lives,
                // with ones. Only cases 11, 18, 20 and 23 read this value.
                long coords = (long) Float.floatToRawIntBits(width / 2.0f) << 32
                        | Float.floatToRawIntBits(height / 2.0f) & 0xffffffffL;
                // Built once per invoke from strokeWidth; the other arguments are passed as is.
                // Every path, round-rect, circle, arc and dot call in the glyph branch shares this
                // one instance.
                PathStyle pathStyle = new PathStyle(strokeWidth, 0.0f, 1, 1, 18);

                // Dispatch goes by ordinal, so the declaration order of GlyphType decides which
                // drawing each constant gets. Reordering the constants swaps glyphs, and an
                // ordinal with no case here reaches the default branch.
                switch (type.ordinal()) {
                    case 0: {
                        // The outline has four points and no close(). It rises from (0.34w, 0.8h)
                        // to a flat top at 0.38h and falls to (0.66w, 0.8h), and it is symmetric
                        // about x = 0.5w because 0.34 + 0.66 = 0.43 + 0.57 = 1.
                        PathBuilder pathBuilder = PathBuilderFactory.create();
                        pathBuilder.moveTo(0.34f * width, 0.8f * height);
                        pathBuilder.lineTo(0.43f * width, 0.38f * height);
                        pathBuilder.lineTo(0.57f * width, 0.38f * height);
                        pathBuilder.lineTo(0.66f * width, 0.8f * height);
                        // The builder itself goes to drawPath together with the shared pathStyle.
                        // The trailing 52 is passed unchanged, as in every drawPath call in this
                        // method.
                        PathCanvas.drawPath$default(canvas, pathBuilder, color, pathStyle, 52);
                        // The third packed value takes 0.03 * width for both halves, so it has the
                        // same magnitude on x and y whatever the canvas aspect. Every drawRoundRect
                        // call below follows this pattern with its own factor.
                        PathCanvas.drawRoundRect$default(canvas, color,
                                (long) Float.floatToRawIntBits(0.34f * width) << 32 | Float.floatToRawIntBits(0.28f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.32f * width) << 32 | Float.floatToRawIntBits(0.12f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.03f * width) << 32 | Float.floatToRawIntBits(0.03f * width) & 0xffffffffL,
                                pathStyle, 224);
                        // Vertical segment at x = 0.5w from 0.14h to 0.28h, which is (50, 14) to
                        // (50, 28) on a 100 x 100 canvas. StrokeOps.line takes strokeWidth
                        // directly instead of pathStyle.
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.14f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.28f * height) & 0xffffffffL);
                        // Two horizontal segments, both centred on x = 0.5w: the wider at 0.84h
                        // spans 0.13w to 0.87w, and the narrower at 0.92h spans 0.2w to 0.8w.
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.13f * width) << 32 | Float.floatToRawIntBits(0.84f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.87f * width) << 32 | Float.floatToRawIntBits(0.84f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.2f * width) << 32 | Float.floatToRawIntBits(0.92f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.8f * width) << 32 | Float.floatToRawIntBits(0.92f * height) & 0xffffffffL);
                        return unit;
                    }
                    case 1:
                        // Round rect with packed values (0.18w, 0.3h) and (0.64w, 0.5h) and a
                        // corner of 0.08w. The two vertical segments after it start at 0.3h, the
                        // same y as its first packed value, at x = 0.38w and x = 0.62w, which
                        // mirror each other about 0.5w.
                        PathCanvas.drawRoundRect$default(canvas, color,
                                (long) Float.floatToRawIntBits(0.18f * width) << 32 | Float.floatToRawIntBits(0.3f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.64f * width) << 32 | Float.floatToRawIntBits(0.5f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.08f * width) << 32 | Float.floatToRawIntBits(0.08f * width) & 0xffffffffL,
                                pathStyle, 224);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.38f * width) << 32 | Float.floatToRawIntBits(0.3f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.38f * width) << 32 | Float.floatToRawIntBits(0.2f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.62f * width) << 32 | Float.floatToRawIntBits(0.3f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.62f * width) << 32 | Float.floatToRawIntBits(0.2f * height) & 0xffffffffL);
                        // Horizontal segment at 0.52h spanning 0.18w to 0.82w. The dot that
                        // follows sits on it at its midpoint x = 0.5w, with a radius of 0.8 times
                        // strokeWidth, so 1.6 when strokeWidth is 2.
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.18f * width) << 32 | Float.floatToRawIntBits(0.52f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.82f * width) << 32 | Float.floatToRawIntBits(0.52f * height) & 0xffffffffL);
                        StrokeOps.dot(canvas, color, pathStyle,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.52f * height) & 0xffffffffL,
                                strokeWidth * 0.8f);
                        return unit;
                    case 2: {
                        PathBuilder pathBuilder = PathBuilderFactory.create();
                        // The android.graphics.Path held by the builder. The two curves are added
                        // to it directly, between the builder's moveTo, lineTo and close calls,
                        // and that order of calls sets the outline.
                        Path path = pathBuilder.path;
                        pathBuilder.moveTo(0.5f * width, 0.08f * height);
                        pathBuilder.lineTo(0.82f * width, 0.2f * height);
                        pathBuilder.lineTo(0.78f * width, 0.57f * height);
                        // Path.quadTo takes a control point, then an end point. This curve runs
                        // from (0.78w, 0.57h) through control (0.68w, 0.78h) to the tip at (0.5w,
                        // 0.9h). The next curve mirrors it about x = 0.5w and ends at (0.22w,
                        // 0.57h).
                        path.quadTo(0.68f * width, 0.78f * height, 0.5f * width, 0.9f * height);
                        path.quadTo(0.32f * width, 0.78f * height, 0.22f * width, 0.57f * height);
                        pathBuilder.lineTo(0.18f * width, 0.2f * height);
                        // close() joins (0.18w, 0.2h) back to the start at (0.5w, 0.08h), so each
                        // edge has a mirror twin: 0.82 against 0.18, and 0.78 against 0.22.
                        pathBuilder.close();
                        PathCanvas.drawPath$default(canvas, pathBuilder, color, pathStyle, 52);
                        // Two segments share the point (0.46w, 0.61h). The first descends to it
                        // from (0.34w, 0.48h), and the second rises from it to (0.7w, 0.34h). On a
                        // 100 x 100 canvas the joint is (46, 61).
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.34f * width) << 32 | Float.floatToRawIntBits(0.48f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.46f * width) << 32 | Float.floatToRawIntBits(0.61f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.46f * width) << 32 | Float.floatToRawIntBits(0.61f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.7f * width) << 32 | Float.floatToRawIntBits(0.34f * height) & 0xffffffffL);
                        return unit;
                    }
                    case 3: {
                        PathBuilder pathBuilder = PathBuilderFactory.create();
                        // A closed triangle with its apex at (0.5w, 0.12h) and its base at 0.82h,
                        // running from 0.88w back to 0.12w; close() adds the third edge.
                        pathBuilder.moveTo(0.5f * width, 0.12f * height);
                        pathBuilder.lineTo(0.88f * width, 0.82f * height);
                        pathBuilder.lineTo(0.12f * width, 0.82f * height);
                        pathBuilder.close();
                        PathCanvas.drawPath$default(canvas, pathBuilder, color, pathStyle, 52);
                        // A vertical segment from 0.36h to 0.6h and a dot at 0.72h, both on the
                        // triangle's axis x = 0.5w. The dot's radius is 0.7 times strokeWidth, so
                        // it follows the stroke width, not the canvas.
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.36f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.6f * height) & 0xffffffffL);
                        StrokeOps.dot(canvas, color, pathStyle,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.72f * height) & 0xffffffffL,
                                strokeWidth * 0.7f);
                        return unit;
                    }
                    case 4:
                        // Three horizontal segments from 0.18w to 0.82w. Each y is the list value
                        // times height, so a 100 x 100 canvas gives lines at 30, 50 and 70. Adding
                        // a list entry adds a line.
                        for (Float value : CollectionsKt.listOf(new Float[]{0.3f, half, 0.7f})) {
                            float y = value.floatValue() * height;
                            StrokeOps.line(strokeWidth, canvas, color,
                                    (long) Float.floatToRawIntBits(0.18f * width) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(0.82f * width) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
                        }
                        return unit;
                    case 5:
                        // Three dots stacked on x = 0.5w at 0.25h, 0.5h and 0.75h, each with
                        // radius 0.75 times strokeWidth. On a 40 x 24 canvas the centres are (20,
                        // 6), (20, 12) and (20, 18).
                        for (Float value : CollectionsKt.listOf(new Float[]{0.25f, half, 0.75f})) {
                            StrokeOps.dot(canvas, color, pathStyle,
                                    (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(value.floatValue() * height) & 0xffffffffL,
                                    strokeWidth * 0.75f);
                        }
                        return unit;
                    case 6:
                        // Two diagonals cross at the centre: (0.25w, 0.25h) to (0.75w, 0.75h), and
                        // (0.75w, 0.25h) to (0.25w, 0.75h). On a 40 x 24 canvas the first runs
                        // from (10, 6) to (30, 18).
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.25f * width) << 32 | Float.floatToRawIntBits(0.25f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.75f * width) << 32 | Float.floatToRawIntBits(0.75f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.75f * width) << 32 | Float.floatToRawIntBits(0.25f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.25f * width) << 32 | Float.floatToRawIntBits(0.75f * height) & 0xffffffffL);
                        return unit;
                    case 7:
                        // The radius, 0.27w, comes before the packed centre (0.42w, 0.42h) in this
                        // call. The radius follows width alone, while the centre scales on both
                        // axes.
                        PathCanvas.drawCircle$default(canvas, color, 0.27f * width,
                                (long) Float.floatToRawIntBits(0.42f * width) << 32 | Float.floatToRawIntBits(0.42f * height) & 0xffffffffL,
                                pathStyle, 104);
                        // The segment starts at (0.61w, 0.61h). On a 100 x 100 canvas that is
                        // about 26.9 from the centre (42, 42), which is sqrt(19² + 19²), and so
                        // just inside the radius of 27. It then runs outward to (83, 83).
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.61f * width) << 32 | Float.floatToRawIntBits(0.61f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.83f * width) << 32 | Float.floatToRawIntBits(0.83f * height) & 0xffffffffL);
                        return unit;
                    case 8:
                        // Three horizontal segments at 0.28h, 0.5h and 0.72h, each spanning 0.18w
                        // to 0.82w.
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.18f * width) << 32 | Float.floatToRawIntBits(0.28f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.82f * width) << 32 | Float.floatToRawIntBits(0.28f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.18f * width) << 32 | Float.floatToRawIntBits(0.5f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.82f * width) << 32 | Float.floatToRawIntBits(0.5f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.18f * width) << 32 | Float.floatToRawIntBits(0.72f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.82f * width) << 32 | Float.floatToRawIntBits(0.72f * height) & 0xffffffffL);
                        // One dot sits on each segment, at x = 0.62w, 0.36w and 0.58w from top to
                        // bottom, each with radius 0.7 times strokeWidth.
                        StrokeOps.dot(canvas, color, pathStyle,
                                (long) Float.floatToRawIntBits(0.62f * width) << 32 | Float.floatToRawIntBits(0.28f * height) & 0xffffffffL,
                                strokeWidth * 0.7f);
                        StrokeOps.dot(canvas, color, pathStyle,
                                (long) Float.floatToRawIntBits(0.36f * width) << 32 | Float.floatToRawIntBits(0.5f * height) & 0xffffffffL,
                                strokeWidth * 0.7f);
                        StrokeOps.dot(canvas, color, pathStyle,
                                (long) Float.floatToRawIntBits(0.58f * width) << 32 | Float.floatToRawIntBits(0.72f * height) & 0xffffffffL,
                                strokeWidth * 0.7f);
                        return unit;
                    case 9:
                        // A horizontal shaft at 0.5h from 0.18w to 0.78w.
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.18f * width) << 32 | Float.floatToRawIntBits(0.5f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.78f * width) << 32 | Float.floatToRawIntBits(0.5f * height) & 0xffffffffL);
                        // These two segments start at (0.58w, 0.3h) and (0.58w, 0.7h) and meet at
                        // (0.8w, 0.5h), which is 0.02w past the end of the shaft.
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.58f * width) << 32 | Float.floatToRawIntBits(0.3f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.8f * width) << 32 | Float.floatToRawIntBits(0.5f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.58f * width) << 32 | Float.floatToRawIntBits(0.7f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.8f * width) << 32 | Float.floatToRawIntBits(0.5f * height) & 0xffffffffL);
                        return unit;
                    case 10: {
                        PathBuilder pathBuilder = PathBuilderFactory.create();
                        // A closed four-point outline: (0.15w, 0.52h), (0.85w, 0.16h), (0.64w,
                        // 0.84h), (0.48w, 0.57h).
                        pathBuilder.moveTo(0.15f * width, 0.52f * height);
                        pathBuilder.lineTo(0.85f * width, 0.16f * height);
                        pathBuilder.lineTo(0.64f * width, 0.84f * height);
                        pathBuilder.lineTo(0.48f * width, 0.57f * height);
                        pathBuilder.close();
                        PathCanvas.drawPath$default(canvas, pathBuilder, color, pathStyle, 52);
                        // This segment joins the fourth vertex (0.48w, 0.57h) to the second
                        // (0.85w, 0.16h), a diagonal across the outline drawn above.
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.48f * width) << 32 | Float.floatToRawIntBits(0.57f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.85f * width) << 32 | Float.floatToRawIntBits(0.16f * height) & 0xffffffffL);
                        return unit;
                    }
                    case 11:
                        // A circle around coords with radius 0.34w. Because the radius follows
                        // width alone, a 200 x 100 canvas gives a radius of 68 while the centre is
                        // 50 from the top and bottom edges.
                        PathCanvas.drawCircle$default(canvas, color, 0.34f * width, coords, pathStyle, 104);
                        // A cross through the centre, with vertical and horizontal segments each
                        // running from 0.3 to 0.7 of their axis.
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.3f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.7f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.3f * width) << 32 | Float.floatToRawIntBits(0.5f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.7f * width) << 32 | Float.floatToRawIntBits(0.5f * height) & 0xffffffffL);
                        return unit;
                    case 12:
                        // Round rect with packed values (0.22w, 0.42h) and (0.56w, 0.42h) and a
                        // corner of 0.06w.
                        PathCanvas.drawRoundRect$default(canvas, color,
                                (long) Float.floatToRawIntBits(0.22f * width) << 32 | Float.floatToRawIntBits(0.42f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.56f * width) << 32 | Float.floatToRawIntBits(0.42f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.06f * width) << 32 | Float.floatToRawIntBits(0.06f * width) & 0xffffffffL,
                                pathStyle, 224);
                        // drawArc receives 180 and 180 as its two angle values, then the packed
                        // (0.32w, 0.12h) and (0.36w, 0.45h), and the shared pathStyle.
                        canvas.drawArc(color, 180.0f, 180.0f,
                                (long) Float.floatToRawIntBits(0.32f * width) << 32 | Float.floatToRawIntBits(0.12f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.36f * width) << 32 | Float.floatToRawIntBits(0.45f * height) & 0xffffffffL,
                                pathStyle);
                        return unit;
                    case 13:
                        // A vertical segment at 0.5w from 0.18h to 0.8h, crossed by two horizontal
                        // segments at 0.36h and 0.64h that each span 0.22w to 0.78w.
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.18f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.8f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.22f * width) << 32 | Float.floatToRawIntBits(0.36f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.78f * width) << 32 | Float.floatToRawIntBits(0.36f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.22f * width) << 32 | Float.floatToRawIntBits(0.64f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.78f * width) << 32 | Float.floatToRawIntBits(0.64f * height) & 0xffffffffL);
                        // Each end of the upper horizontal, (0.22w, 0.36h) and (0.78w, 0.36h), is
                        // joined to the top of the vertical at (0.5w, 0.18h).
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.22f * width) << 32 | Float.floatToRawIntBits(0.36f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.18f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.78f * width) << 32 | Float.floatToRawIntBits(0.36f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.18f * height) & 0xffffffffL);
                        return unit;
                    case 14:
                        // Three vertical segments rise from a shared base at 0.82h, at x = 0.18w,
                        // 0.42w and 0.66w, to 0.52h, 0.34h and 0.2h. Their heights are 0.3h, 0.48h
                        // and 0.62h.
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.18f * width) << 32 | Float.floatToRawIntBits(0.82f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.18f * width) << 32 | Float.floatToRawIntBits(0.52f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.42f * width) << 32 | Float.floatToRawIntBits(0.82f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.42f * width) << 32 | Float.floatToRawIntBits(0.34f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.66f * width) << 32 | Float.floatToRawIntBits(0.82f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.66f * width) << 32 | Float.floatToRawIntBits(0.2f * height) & 0xffffffffL);
                        // The baseline at 0.82h spans 0.18w to 0.82w, so it passes through the
                        // base point of all three verticals.
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.18f * width) << 32 | Float.floatToRawIntBits(0.82f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.82f * width) << 32 | Float.floatToRawIntBits(0.82f * height) & 0xffffffffL);
                        return unit;
                    case 15:
                        // Round rect with packed values (0.25w, 0.12h) and (0.5w, 0.76h) and a
                        // corner of 0.07w.
                        PathCanvas.drawRoundRect$default(canvas, color,
                                (long) Float.floatToRawIntBits(0.25f * width) << 32 | Float.floatToRawIntBits(0.12f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.76f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.07f * width) << 32 | Float.floatToRawIntBits(0.07f * width) & 0xffffffffL,
                                pathStyle, 224);
                        // A short horizontal segment at 0.72h, centred on 0.5w and spanning 0.43w
                        // to 0.57w.
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.43f * width) << 32 | Float.floatToRawIntBits(0.72f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.57f * width) << 32 | Float.floatToRawIntBits(0.72f * height) & 0xffffffffL);
                        return unit;
                    case 16:
                        // Two segments share the joint (0.43w, 0.72h): one comes from (0.2w,
                        // 0.5h), and the other goes up to (0.82w, 0.28h).
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.2f * width) << 32 | Float.floatToRawIntBits(0.5f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.43f * width) << 32 | Float.floatToRawIntBits(0.72f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.43f * width) << 32 | Float.floatToRawIntBits(0.72f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.82f * width) << 32 | Float.floatToRawIntBits(0.28f * height) & 0xffffffffL);
                        return unit;
                    case 17:
                        // Round rect with packed values (0.18w, 0.18h) and (0.58w, 0.64h) and a
                        // corner of 0.06w.
                        PathCanvas.drawRoundRect$default(canvas, color,
                                (long) Float.floatToRawIntBits(0.18f * width) << 32 | Float.floatToRawIntBits(0.18f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.58f * width) << 32 | Float.floatToRawIntBits(0.64f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.06f * width) << 32 | Float.floatToRawIntBits(0.06f * width) & 0xffffffffL,
                                pathStyle, 224);
                        // A diagonal from (0.48w, 0.52h) to the corner (0.82w, 0.18h). It is
                        // followed by two legs from that corner, one horizontal from 0.58w and one
                        // vertical down to 0.42h, each 0.24 long in its axis. Case 19 repeats this
                        // figure with shorter legs.
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.48f * width) << 32 | Float.floatToRawIntBits(0.52f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.82f * width) << 32 | Float.floatToRawIntBits(0.18f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.58f * width) << 32 | Float.floatToRawIntBits(0.18f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.82f * width) << 32 | Float.floatToRawIntBits(0.18f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.82f * width) << 32 | Float.floatToRawIntBits(0.18f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.82f * width) << 32 | Float.floatToRawIntBits(0.42f * height) & 0xffffffffL);
                        return unit;
                    case 18:
                        // A circle around coords with radius 0.28w.
                        PathCanvas.drawCircle$default(canvas, color, 0.28f * width, coords, pathStyle, 104);
                        // A vertical segment from 0.12h to 0.88h and two diagonals, (0.18w, 0.3h)
                        // to (0.82w, 0.7h) and (0.82w, 0.3h) to (0.18w, 0.7h). The midpoint of
                        // each is (0.5w, 0.5h), so all three cross at the circle's centre.
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.12f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.88f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.18f * width) << 32 | Float.floatToRawIntBits(0.3f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.82f * width) << 32 | Float.floatToRawIntBits(0.7f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.82f * width) << 32 | Float.floatToRawIntBits(0.3f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.18f * width) << 32 | Float.floatToRawIntBits(0.7f * height) & 0xffffffffL);
                        return unit;
                    case 19:
                        // Round rect with packed values (0.16w, 0.3h) and (0.4w, 0.42h) and a
                        // corner of 0.06w. The strokes after it match case 17, except that the
                        // legs at (0.82w, 0.18h) start at 0.64w and end at 0.36h, so each is 0.18
                        // long instead of 0.24.
                        PathCanvas.drawRoundRect$default(canvas, color,
                                (long) Float.floatToRawIntBits(0.16f * width) << 32 | Float.floatToRawIntBits(0.3f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.4f * width) << 32 | Float.floatToRawIntBits(0.42f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.06f * width) << 32 | Float.floatToRawIntBits(0.06f * width) & 0xffffffffL,
                                pathStyle, 224);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.48f * width) << 32 | Float.floatToRawIntBits(0.52f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.82f * width) << 32 | Float.floatToRawIntBits(0.18f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.64f * width) << 32 | Float.floatToRawIntBits(0.18f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.82f * width) << 32 | Float.floatToRawIntBits(0.18f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.82f * width) << 32 | Float.floatToRawIntBits(0.18f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.82f * width) << 32 | Float.floatToRawIntBits(0.36f * height) & 0xffffffffL);
                        return unit;
                    case 20:
                        // A circle around coords with radius 0.38w. A vertical segment at 0.5w
                        // runs from 0.47h to 0.72h, below a dot at 0.3h.
                        PathCanvas.drawCircle$default(canvas, color, 0.38f * width, coords, pathStyle, 104);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.47f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.72f * height) & 0xffffffffL);
                        // The gap between the dot at 0.3h and the segment's top at 0.47h is 0.17h,
                        // so the two stay separate even when the dot radius, 0.75 times
                        // strokeWidth, grows.
                        StrokeOps.dot(canvas, color, pathStyle,
                                (long) Float.floatToRawIntBits(0.5f * width) << 32 | Float.floatToRawIntBits(0.3f * height) & 0xffffffffL,
                                strokeWidth * 0.75f);
                        return unit;
                    case 21:
                        // Round rect with packed values (0.3w, 0.28h) and (0.4w, 0.58h) and a
                        // corner of 0.03w.
                        PathCanvas.drawRoundRect$default(canvas, color,
                                (long) Float.floatToRawIntBits(0.3f * width) << 32 | Float.floatToRawIntBits(0.28f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.4f * width) << 32 | Float.floatToRawIntBits(0.58f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.03f * width) << 32 | Float.floatToRawIntBits(0.03f * width) & 0xffffffffL,
                                pathStyle, 224);
                        // Two horizontal segments centred on 0.5w: a longer one at 0.2h from 0.24w
                        // to 0.76w, and a shorter one at 0.12h from 0.4w to 0.6w.
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.24f * width) << 32 | Float.floatToRawIntBits(0.2f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.76f * width) << 32 | Float.floatToRawIntBits(0.2f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.4f * width) << 32 | Float.floatToRawIntBits(0.12f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.6f * width) << 32 | Float.floatToRawIntBits(0.12f * height) & 0xffffffffL);
                        // Two vertical segments from 0.4h to 0.7h at x = 0.43w and 0.57w, mirrored
                        // about 0.5w.
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.43f * width) << 32 | Float.floatToRawIntBits(0.4f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.43f * width) << 32 | Float.floatToRawIntBits(0.7f * height) & 0xffffffffL);
                        StrokeOps.line(strokeWidth, canvas, color,
                                (long) Float.floatToRawIntBits(0.57f * width) << 32 | Float.floatToRawIntBits(0.4f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.57f * width) << 32 | Float.floatToRawIntBits(0.7f * height) & 0xffffffffL);
                        return unit;
                    case 22: {
                        PathBuilder pathBuilder = PathBuilderFactory.create();
                        // A closed seven-point outline, symmetric about x = 0.5w. It goes from a
                        // peak at (0.5w, 0.18h) out to 0.16w and 0.84w at 0.48h, steps in to 0.22w
                        // and 0.78w, and drops to a floor at 0.84h. It is the only glyph drawn
                        // with a single call.
                        pathBuilder.moveTo(0.16f * width, 0.48f * height);
                        pathBuilder.lineTo(0.5f * width, 0.18f * height);
                        pathBuilder.lineTo(0.84f * width, 0.48f * height);
                        pathBuilder.lineTo(0.78f * width, 0.48f * height);
                        pathBuilder.lineTo(0.78f * width, 0.84f * height);
                        pathBuilder.lineTo(0.22f * width, 0.84f * height);
                        pathBuilder.lineTo(0.22f * width, 0.48f * height);
                        pathBuilder.close();
                        PathCanvas.drawPath$default(canvas, pathBuilder, color, pathStyle, 52);
                        return unit;
                    }
                    case 23:
                        // Two circles share the centre coords. The outer one has radius 0.3w and
                        // pathStyle; the inner one has radius 0.08w and passes null where the
                        // others pass pathStyle, along with 120.
                        PathCanvas.drawCircle$default(canvas, color, 0.3f * width, coords, pathStyle, 104);
                        PathCanvas.drawCircle$default(canvas, color, 0.08f * width, coords, null, 120);
                        // Spokes between the inner and outer ring at 0, 60 and 120 degrees
                        for (Float angle : CollectionsKt.listOf(new Float[]{0.0f, 60.0f, 120.0f})) {
                            // Math.toRadians takes degrees, so 60 becomes about 1.047; cos and sin
                            // below work in radians.
                            double radians = Math.toRadians(angle.floatValue());
                            // The centre is unpacked from coords on each pass; it is the same
                            // (w/2, h/2) every time.
                            float centerX = Float.intBitsToFloat((int) (coords >> 32));
                            float centerY = Float.intBitsToFloat((int) (coords & 0xffffffffL));
                            // The x and y offsets scale with width and height separately, so spoke
                            // ends lie on an ellipse when the canvas is not square. At 0 degrees
                            // on a 100 x 100 canvas, the inner end is (88, 50) and the outer end
                            // is (100, 50), on the right edge.
                            float innerX = (float) Math.cos(radians) * width * 0.38f + centerX;
                            float innerY = (float) Math.sin(radians) * height * 0.38f + centerY;
                            float outerX = (float) Math.cos(radians) * width * 0.5f + centerX;
                            float outerY = (float) Math.sin(radians) * height * 0.5f + centerY;
                            // Each spoke is drawn with StrokeOps.line from its inner point to its
                            // outer point, three spokes in all.
                            StrokeOps.line(strokeWidth, canvas, color,
                                    (long) Float.floatToRawIntBits(innerX) << 32 | Float.floatToRawIntBits(innerY) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(outerX) << 32 | Float.floatToRawIntBits(outerY) & 0xffffffffL);
                        }
                        return unit;
                    default:
                        // Reached by any ordinal that has no case above.
                        throw new NoWhenBranchMatchedException();
                }
            // Every kind other than 0 lands here. Only the State constructor produces one,
            // with kind 1.
            default:
                // The State constructor is the only one that sets a kind other than 0, so this
                // cast matches source for every instance that constructor built.
                State floatSource = (State) target;
                // The receiver is cast as in the glyph branch. With the clamp below, a value of
                // 1.4 is drawn as 1.0, a value of -0.2 as 0.0, and 0.35 unchanged.
                PathCanvas progressCanvas = (PathCanvas) receiver;
                // getValue() must yield a Number, or the cast throws. The value is passed through
                // RangesKt.coerceIn with bounds 0 and 1 before drawing.
                float progress = RangesKt.coerceIn(((Number) floatSource.getValue()).floatValue(), 0.0f, 1.0f);
                // The colour and the clamped progress go to drawRect. The 0L and 118 are
                // passed unchanged on every call.
                PathCanvas.drawRect$default(progressCanvas, this.color, 0L, progress, 118);
                return unit;
        }
    }
}
