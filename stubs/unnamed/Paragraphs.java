// Stand-in for Compose text's MultiParagraph: its line metrics and each line's left and right edge.
package unnamed;

public final class Paragraphs {
    public final LineMetrics lineMetrics;
    private final float[] lefts;
    private final float[] rights;

    public Paragraphs(LineMetrics lineMetrics, float[] lefts, float[] rights) {
        this.lineMetrics = lineMetrics;
        this.lefts = lefts;
        this.rights = rights;
    }

    public float lineLeft(int line) {
        return lefts[line];
    }

    public float lineRight(int line) {
        return rights[line];
    }
}
