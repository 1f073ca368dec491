package unnamed;

import android.graphics.RectF;

/// Drawing helpers of the app's icons, and the KeyboardType names the keyboard options print.
public final class StrokeOps {
    private StrokeOps() {
    }

    /**
     * The app's Icon: glyph drawn by ShapeStrokeRenderer in tint, 24 dp unless the modifier sizes it. Mask
     * bit 3 defaults the content description (not shown).
     */
    public static void icon(GlyphType glyph, UiModifier modifier, long tint, Object description, UiComposer composer,
            int changed, int mask) {
        UiNode node = composer.startLeaf(UiNode.ICON);
        node.modifier = new UiModifier.Size(24.0F, 24.0F).then(modifier == null ? BaseModifier.INSTANCE : modifier);
        node.glyph = glyph;
        node.color = tint;
        composer.endGroup(true);
    }

    /** The composable of a UiModeSpec, re-run with the given changed flags. */
    public static void showUiMode(UiModeSpec spec, UiComposer composer, int changed) {
        spec.show(composer, changed);
    }

    /** An android RectF as a Compose Rect. */
    public static Bounds toBounds(RectF rect) {
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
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

    /** Name of a Compose KeyboardType value, as its toString gives it. */
    public static String keyboardTypeName(int type) {
        switch (type) {
            case 0: return "Unspecified";
            case 1: return "Text";
            case 2: return "Ascii";
            case 3: return "Number";
            case 4: return "Phone";
            case 5: return "Uri";
            case 6: return "Email";
            case 7: return "Password";
            case 8: return "NumberPassword";
            case 9: return "Decimal";
            default: return "Invalid";
        }
    }
}
