/*
 * Adapts LayoutMath.resolveSize to a two-argument function, passing true for mode 0 and false for
 * any other mode.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LayoutStyleFunction extends Lambda implements Function2 {
    public final int mode;
    public final StyleEntry[] styles;

    public LayoutStyleFunction(StyleEntry[] styles, int mode) {
        super(2);
        this.mode = mode;
        this.styles = styles;
    }

    @Override
    public final Object invoke(Object scope, Object measurable) {
        int mode = this.mode;
        StyleEntry[] styles = this.styles;
        switch (mode) {
            case 0:
                // measurable must be a Number, and its float value is passed as the size input.
                return LayoutMath.resolveSize((IntrinsicScope) scope, true, styles, ((Number) measurable).floatValue());
            default:
                return LayoutMath.resolveSize((IntrinsicScope) scope, false, styles, ((Number) measurable).floatValue());
        }
    }
}
