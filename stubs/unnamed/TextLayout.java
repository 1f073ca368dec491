// Stand-in for Compose text's TextLayoutResult: word boundaries and line starts of laid-out text.
package unnamed;

import java.text.BreakIterator;

public final class TextLayout {
    private final String text;
    public final ParagraphLayout paragraphs;

    public TextLayout(String text, int[] lineStarts) {
        this.text = text;
        this.paragraphs = new ParagraphLayout(text, lineStarts);
    }

    public int lineStart(int line) {
        return paragraphs.lineStarts[line];
    }

    /**
     * Word boundaries around offset, packed start << 32 | end: the run between the word-break
     * boundaries at or before offset and after it (an offset at the end of the text gives the last run).
     */
    public long wordBoundary(int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int length = text.length();
        int at = Math.max(0, Math.min(offset, length));
        int start;
        int end;
        if (at == length) {
            end = length;
            start = length == 0 ? 0 : words.preceding(length);
        } else {
            start = words.isBoundary(at) ? at : words.preceding(at);
            end = words.following(at);
        }
        return ((long) start << 32) | (end & 4294967295L);
    }
}
