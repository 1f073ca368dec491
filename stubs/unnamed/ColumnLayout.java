// Stand-in for Compose foundation's columnMeasurePolicy.
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    /**
     * Ignores composer and changed: this builds a new policy each call, where Compose remembers
     * it.
     */
    public static ColumnPolicy measurePolicy(Spacing arrangement, HorizontalBias alignment, UiComposer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
