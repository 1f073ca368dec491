// Stand-in for Compose text's AnnotatedString.Annotation (marker for span, paragraph and string annotations).
package unnamed;

public interface AnnotationItem {
}
