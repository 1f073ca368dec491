/*
 * A text span that draws a shadow: each time the paint is prepared it sets a shadow layer from the
 * stored radius, offsets and color, replacing any earlier shadow on that paint.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowCharacterStyle extends CharacterStyle {
    public final int shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    /**
     * The arguments come in the order dx, dy, radius, color, while setShadowLayer takes the radius
     * first.
     */
    public ShadowCharacterStyle(float dx, float dy, float radius, int color) {
        this.shadowColor = color;
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowRadius = radius;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        float dy = this.shadowDy;
        tp.setShadowLayer(this.shadowRadius, this.shadowDx, dy, this.shadowColor);
    }
}
