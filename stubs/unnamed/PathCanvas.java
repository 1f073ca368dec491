// Stand-in for Compose UI's DrawScope, drawing on an android.graphics.Canvas.
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Half;

/**
 * Draw scope of a given size over an android Canvas (for example a View's canvas in onDraw, or a
 * Canvas over a Bitmap). Offsets, sizes and corner radii are packed as Compose packs them: x (or
 * width) float bits in the upper 32 bits, y (or height) in the lower. Colours are Compose colour
 * longs (see {@link HarborComposeKt#IntToColorLong}). A null style means fill.
 *
 * <p>The static {@code $default} methods take Compose's default mask: a set bit means the parameter
 * at that position (counting the colour or path as 0) takes its default.
 */
public class PathCanvas {
    public final Canvas canvas;
    public final float width;
    public final float height;
    /** Pixels per dp. */
    public final float density;

    /** A scope at the device's display density. */
    public PathCanvas(Canvas canvas, float width, float height) {
        this(canvas, width, height, Resources.getSystem().getDisplayMetrics().density);
    }

    public PathCanvas(Canvas canvas, float width, float height, float density) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    /** Dp to pixels. */
    public float toPx(float dp) {
        return dp * density;
    }

    /** The drawing area, width in the upper 32 bits and height in the lower. */
    public long getSize() {
        return pack(width, height);
    }

    /** Arc inside the oval at topLeft with the given size, not joined to the centre. */
    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, PathStyle style) {
        float left = x(topLeft);
        float top = y(topLeft);
        canvas.drawArc(new RectF(left, top, left + x(size), top + y(size)), startAngle, sweepAngle, false,
                paint(color, 1.0f, style));
    }

    /** Straight line between two points with the given width and cap (Compose's StrokeCap). */
    public void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        canvas.drawLine(x(start), y(start), x(end), y(end),
                paint(color, 1.0f, new PathStyle(strokeWidth, 4.0f, cap, 0, 0)));
    }

    /**
     * drawRect(brush, topLeft, size, alpha, style, ...): bits 1 to 4 default topLeft to the origin, size to the rest
     * of the area, alpha to 1 and style to fill. The brush is a {@link LinearGradientBrush}.
     */
    public static void drawRect$default(PathCanvas scope, Brush brush, long topLeft, long size, float alpha,
            PathStyle style, int mask) {
        if ((mask & 2) != 0) topLeft = 0L;
        float left = x(topLeft);
        float top = y(topLeft);
        if ((mask & 4) != 0) size = pack(scope.width - left, scope.height - top);
        if ((mask & 8) != 0) alpha = 1.0f;
        if ((mask & 16) != 0) style = null;
        if (!(brush instanceof LinearGradientBrush)) {
            throw new IllegalArgumentException("Unsupported brush: " + brush);
        }
        Paint paint = paint(HarborComposeKt.IntToColorLong(0xFF000000), alpha, style);
        paint.setShader(((LinearGradientBrush) brush).createShader(size));
        scope.canvas.drawRect(left, top, left + x(size), top + y(size), paint);
    }

    /** drawPath(path, color, alpha, style, ...): bit 3 of mask defaults the style to fill. */
    public static void drawPath$default(PathCanvas scope, PathBuilder path, long color, PathStyle style, int mask) {
        scope.canvas.drawPath(path.path, paint(color, 1.0f, (mask & 8) != 0 ? null : style));
    }

    /**
     * drawRoundRect(color, topLeft, size, cornerRadius, style, ...): bits 1 to 4 default topLeft to
     * the origin, size to the rest of the area, corners to square and style to fill.
     */
    public static void drawRoundRect$default(PathCanvas scope, long color, long topLeft, long size, long cornerRadius,
            PathStyle style, int mask) {
        if ((mask & 2) != 0) topLeft = 0L;
        float left = x(topLeft);
        float top = y(topLeft);
        if ((mask & 4) != 0) size = pack(scope.width - left, scope.height - top);
        if ((mask & 8) != 0) cornerRadius = 0L;
        if ((mask & 16) != 0) style = null;
        scope.canvas.drawRoundRect(new RectF(left, top, left + x(size), top + y(size)), x(cornerRadius),
                y(cornerRadius), paint(color, 1.0f, style));
    }

    /**
     * drawCircle(color, radius, center, alpha, style, ...): bits 1, 2 and 4 default the radius to
     * half the shorter side, the centre to the area's centre and the style to fill.
     */
    public static void drawCircle$default(PathCanvas scope, long color, float radius, long center, PathStyle style,
            int mask) {
        if ((mask & 2) != 0) radius = Math.min(scope.width, scope.height) / 2.0f;
        if ((mask & 4) != 0) center = pack(scope.width / 2.0f, scope.height / 2.0f);
        if ((mask & 16) != 0) style = null;
        scope.canvas.drawCircle(x(center), y(center), radius, paint(color, 1.0f, style));
    }

    /**
     * drawRect(color, topLeft, size, alpha, ...) filled, with the size running to the area's end:
     * bit 1 defaults topLeft to the origin, bit 3 the alpha to 1.
     */
    public static void drawRect$default(PathCanvas scope, long color, long topLeft, float alpha, int mask) {
        if ((mask & 2) != 0) topLeft = 0L;
        if ((mask & 8) != 0) alpha = 1.0f;
        scope.canvas.drawRect(x(topLeft), y(topLeft), scope.width, scope.height, paint(color, alpha, null));
    }

    /**
     * The ARGB int of a Compose colour long. sRGB colours (colour space 0) hold it in the upper 32
     * bits; other spaces hold half-float red, green and blue and a 10-bit alpha, read here as sRGB
     * values (Compose's Unspecified colour gives transparent).
     */
    public static int toArgb(long color) {
        if ((color & 0x3fL) == 0L) {
            return (int) (color >>> 32);
        }
        float r = Half.toFloat((short) (color >>> 48));
        float g = Half.toFloat((short) (color >>> 32));
        float b = Half.toFloat((short) (color >>> 16));
        float a = ((color >>> 6) & 0x3ffL) / 1023.0f;
        return channel(a) << 24 | channel(r) << 16 | channel(g) << 8 | channel(b);
    }

    private static int channel(float value) {
        return Math.round(Math.max(0.0f, Math.min(1.0f, value)) * 255.0f);
    }

    private static Paint paint(long color, float alpha, PathStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int argb = toArgb(color);
        paint.setColor(argb);
        paint.setAlpha(Math.round((argb >>> 24) * Math.max(0.0f, Math.min(1.0f, alpha))));
        if (style == null) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
            paint.setStrokeMiter(style.miter);
            paint.setStrokeCap(style.cap == 1 ? Paint.Cap.ROUND : style.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            paint.setStrokeJoin(style.join == 1 ? Paint.Join.ROUND : style.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        }
        return paint;
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
