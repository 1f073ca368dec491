// Stand-in for Compose text's AnnotatedString.Range.
package unnamed;

/** An item attached to the characters start (inclusive) to end (exclusive), with an optional tag. */
public final class AnnotationRange {
    public final int start;
    public final int end;
    public final Object item;
    public final String tag;

    public AnnotationRange(int start, int end, Object item, String tag) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag;
    }

}
