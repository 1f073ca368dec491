// Stand-in for Compose foundation's BoxMeasurePolicy as its placement reads it: the box's alignment.
package unnamed;

public final class BoxAlignmentConfig {
    public ElementConfig alignment;

    public BoxAlignmentConfig(ElementConfig alignment) {
        this.alignment = alignment;
    }
}
