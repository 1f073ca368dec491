// Stand-in for Compose foundation's LayoutWeightElement (Modifier.weight in a Row or Column).
package unnamed;

public final class LayoutWeight extends UiModifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayoutWeight && ((LayoutWeight) o).weight == weight && ((LayoutWeight) o).fill == fill;
    }

    @Override
    public int hashCode() {
        // fill adds 1 or 0 here, while Kotlin's Boolean.hashCode gives 1231 or 1237.
        return Float.hashCode(weight) * 31 + (fill ? 1 : 0);
    }
}
