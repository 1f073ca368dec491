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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnotationRange)) {
            return false;
        }
        AnnotationRange other = (AnnotationRange) obj;
        return start == other.start && end == other.end && java.util.Objects.equals(item, other.item)
                && java.util.Objects.equals(tag, other.tag);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(start, end, item, tag);
    }

    @Override
    public String toString() {
        return "AnnotationRange(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ")";
    }
}
