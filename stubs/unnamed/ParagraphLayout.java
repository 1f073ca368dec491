// Stand-in for Compose text's MultiParagraph: line lookups over text broken at given line starts.
package unnamed;

public final class ParagraphLayout {
    public final int lineCount;
    final int[] lineStarts;
    private final String text;

    /** lineStarts: ascending offsets, the first 0, one per line. */
    public ParagraphLayout(String text, int[] lineStarts) {
        this.text = text;
        this.lineStarts = lineStarts;
        this.lineCount = lineStarts.length;
    }

    /** The last line starting at or before offset; offsets past the text give the last line. */
    public int lineForOffset(int offset) {
        int line = 0;
        while (line + 1 < lineCount && lineStarts[line + 1] <= offset) {
            line++;
        }
        return line;
    }

    /** End offset of line (exclusive); with visibleEnd, trailing whitespace is left out. */
    public int lineEnd(int line, boolean visibleEnd) {
        int start = lineStarts[line];
        int end = line + 1 < lineCount ? lineStarts[line + 1] : text.length();
        if (visibleEnd) {
            while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
                end--;
            }
        }
        return end;
    }
}
