// Stand-in for Compose text's AnnotatedString.
package unnamed;

import java.util.List;

/** Plain text with an optional list of AnnotationRange entries (null when there are none). */
public final class AnnotatedText {
    public final String text;
    public final List annotations;

    public AnnotatedText(String text) {
        this(text, null);
    }

    public AnnotatedText(String text, List annotations) {
        this.text = text;
        this.annotations = annotations;
    }
}
