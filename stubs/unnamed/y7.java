// Stand-in for Compose foundation's AndroidEdgeEffectOverscrollFactory under its R8 name y7: what the platform overscroll
// effects are made from (context, density, glow colour and padding); equal when all four are.
package unnamed;

import android.content.Context;
import java.util.Objects;

public final class y7 {
    public final Context context;
    public final qw density;
    /** Compose colour long. */
    public final long glowColor;
    public final PaddingValues drawPadding;

    public y7(Context context, qw density, long glowColor, PaddingValues drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }

    /** A new effect for one scrolling container, with its own node (the glow itself is not drawn here). */
    public x7 createOverscrollEffect() {
        return new x7(new ModifierNode() {
        });
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof y7)) return false;
        y7 that = (y7) other;
        return context.equals(that.context) && density.equals(that.density) && glowColor == that.glowColor
                && drawPadding.equals(that.drawPadding);
    }

    @Override
    public int hashCode() {
        return Objects.hash(context, density, glowColor, drawPadding);
    }
}
