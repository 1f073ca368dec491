// Stand-in for Material3's SheetState: whether the half-open stop is skipped, and its anchored state.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class SheetStateHolder {
    public final boolean skipPartial;
    public final Anchored anchored;

    public SheetStateHolder(boolean skipPartial, MutableState currentValue) {
        this.skipPartial = skipPartial;
        this.anchored = new Anchored(currentValue);
    }

    /** Compose foundation's AnchoredDraggableState as far as the sheet reads it: its current value. */
    public static final class Anchored {
        public final MutableState currentValue;

        public Anchored(MutableState currentValue) {
            this.currentValue = currentValue;
        }
    }
}
