// Stand-in for the app's drawing helpers (private functions of its icon file); only line and dot here.
package unnamed;

public final class StrokeOps {
    private StrokeOps() {
    }

    /** A round-capped line of the given width from start to end (packed offsets). */
    public static void line(float width, PathCanvas canvas, long color, long start, long end) {
        canvas.drawLine(color, start, end, width, 1);
    }

    /**
     * A filled dot of the given radius at center, drawn like the inner circle of glyph 23; the
     * glyph's stroke is not used for it.
     */
    public static void dot(PathCanvas canvas, long color, PathStyle stroke, long center, float radius) {
        PathCanvas.drawCircle$default(canvas, color, radius, center, null, 120);
    }
}
