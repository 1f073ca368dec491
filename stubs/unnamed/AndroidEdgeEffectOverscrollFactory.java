// Stand-in for Compose foundation's AndroidEdgeEffectOverscrollFactory: what the platform overscroll effects are made
// from (context, density, glow colour and padding); equal when all four are.
package unnamed;

import android.content.Context;
import java.util.Objects;

public final class AndroidEdgeEffectOverscrollFactory {
    public final Context context;
    public final Density density;
    /** Compose colour long. */
    public final long glowColor;
    public final PaddingValues drawPadding;

    public AndroidEdgeEffectOverscrollFactory(Context context, Density density, long glowColor, PaddingValues drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }

    /** A new effect for one scrolling container, with its own node (the glow itself is not drawn here). */
    public OverscrollEffect createOverscrollEffect() {
        return new OverscrollEffect(new ModifierNode() {
        });
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AndroidEdgeEffectOverscrollFactory)) return false;
        AndroidEdgeEffectOverscrollFactory that = (AndroidEdgeEffectOverscrollFactory) other;
        return context.equals(that.context) && density.equals(that.density) && glowColor == that.glowColor
                && drawPadding.equals(that.drawPadding);
    }

    @Override
    public int hashCode() {
        return Objects.hash(context, density, glowColor, drawPadding);
    }
}
