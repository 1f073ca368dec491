// Stand-in for Compose foundation's rowMeasurePolicy.
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    /**
     * composer and changed are ignored and each call makes a new policy, where Compose remembers
     * one in the composition.
     */
    public static RowPolicy measurePolicy(Spacing arrangement, VerticalBias alignment, UiComposer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
