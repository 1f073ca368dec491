// Stand-in for the line queries of Compose text's MultiParagraph: line ends, tops and bottoms.
package unnamed;

public final class LineMetrics {
    private final int[] lineEnds;
    private final float[] tops;
    private final float[] bottoms;

    public LineMetrics(int[] lineEnds, float[] tops, float[] bottoms) {
        this.lineEnds = lineEnds;
        this.tops = tops;
        this.bottoms = bottoms;
    }

    /** The line holding the offset; the text length falls on the last line. */
    public int lineForOffset(int offset) {
        for (int line = 0; line < lineEnds.length; line++) {
            if (offset < lineEnds[line]) {
                return line;
            }
        }
        return lineEnds.length - 1;
    }

    public float lineTop(int line) {
        return tops[line];
    }

    public float lineBottom(int line) {
        return bottoms[line];
    }
}
