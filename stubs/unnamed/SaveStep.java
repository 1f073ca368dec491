// Stand-in for the merged save lambdas of Compose ui-text's Savers (SaverScope.(value) -> saveable); kinds 8 to 29.
package unnamed;

import static unnamed.PreferenceDefinitions.resolveOrFalse;
import static unnamed.TextValues.listOf;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

import unnamed.TextValues.*;

public final class SaveStep implements Function2 {
    public final int kind;

    public SaveStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object value) {
        SaveScope scope = (SaveScope) scopeArg;
        switch (kind) {
            case 8: { // AnnotatedString: [text, annotations]
                AnnotatedText text = (AnnotatedText) value;
                return listOf(text.text, resolveOrFalse(text.annotations, PreferenceDefinitions.prefSpec01, scope));
            }
            case 9:
                return ((TextDecoration) value).mask();
            case 10: {
                TextGeometricTransform transform = (TextGeometricTransform) value;
                return listOf(transform.scaleX(), transform.skewX());
            }
            case 11: {
                TextIndent indent = (TextIndent) value;
                return listOf(resolveOrFalse(indent.firstLine(), PreferenceDefinitions.prefSpec22, scope),
                        resolveOrFalse(indent.restLine(), PreferenceDefinitions.prefSpec22, scope));
            }
            case 12:
                return ((FontWeight) value).weight();
            case 13: { // LinkAnnotation.Url: [url, styles]
                LinkUrl link = (LinkUrl) value;
                return listOf(link.url(), resolveOrFalse(link.styles(), PreferenceDefinitions.prefSpec09, scope));
            }
            case 14:
                return ((BaselineShift) value).multiplier();
            case 15: { // annotation ranges, each by the range saver
                List ranges = (List) value;
                ArrayList<Object> saved = new ArrayList<>(ranges.size());
                for (int i = 0; i < ranges.size(); i++) {
                    saved.add(resolveOrFalse(ranges.get(i), PreferenceDefinitions.prefSpec02, scope));
                }
                return saved;
            }
            case 16: {
                TextRange range = (TextRange) value;
                return listOf(range.start(), range.end());
            }
            case 17: {
                Shadow shadow = (Shadow) value;
                return listOf(resolveOrFalse(shadow.color(), PreferenceDefinitions.prefSpec16, scope),
                        resolveOrFalse(shadow.offset(), PreferenceDefinitions.prefSpec24, scope), shadow.blurRadius());
            }
            case 18:
                return ((TextAlign) value).value();
            case 19:
                return ((TextDirection) value).value();
            case 20:
                return ((Hyphens) value).value();
            case 21:
                return ((FontStyle) value).value();
            case 22:
                return ((FontSynthesis) value).value();
            case 23: { // TextUnit: false when unspecified, else [value, type]
                TextUnit unit = (TextUnit) value;
                if (unit.equals(TextUnit.UNSPECIFIED)) {
                    return Boolean.FALSE;
                }
                return listOf(unit.value(), resolveOrFalse(unit.type(), PreferenceDefinitions.prefSpec23, scope));
            }
            case 24: { // LinkAnnotation.Clickable: [tag, styles]
                LinkClickable link = (LinkClickable) value;
                return listOf(link.tag(), resolveOrFalse(link.styles(), PreferenceDefinitions.prefSpec09, scope));
            }
            case 25: { // TextUnitType: Em 0, Sp 1, anything else false
                TextUnitType type = (TextUnitType) value;
                if (type.equals(TextUnitType.EM)) {
                    return 0;
                }
                return type.equals(TextUnitType.SP) ? 1 : Boolean.FALSE;
            }
            case 26: {
                Offset offset = (Offset) value;
                return offset.equals(Offset.UNSPECIFIED) ? Boolean.FALSE : listOf(offset.x(), offset.y());
            }
            case 27:
                return saveRange((AnnotationRange) value, scope);
            case 28: {
                List<Locale> locales = ((LocaleList) value).localeList();
                ArrayList<Object> saved = new ArrayList<>(locales.size());
                for (int i = 0; i < locales.size(); i++) {
                    saved.add(resolveOrFalse(locales.get(i), PreferenceDefinitions.prefSpec26, scope));
                }
                return saved;
            }
            case 29:
                return ((Locale) value).toLanguageTag();
            default:
                throw new IllegalStateException("No save step of kind " + kind);
        }
    }

    /** An AnnotatedString range: [type, item, start, end, tag], the item saved by its type's saver. */
    private static Object saveRange(AnnotationRange range, SaveScope scope) {
        Object item = range.item;
        AnnotationType type;
        Object saved;
        if (item instanceof ParagraphStyle) {
            type = AnnotationType.Paragraph;
            saved = resolveOrFalse(item, PreferenceDefinitions.prefSpec07, scope);
        } else if (item instanceof SpanStyle) {
            type = AnnotationType.Span;
            saved = resolveOrFalse(item, PreferenceDefinitions.prefSpec08, scope);
        } else if (item instanceof VerbatimTts) {
            type = AnnotationType.VerbatimTts;
            saved = resolveOrFalse(item, PreferenceDefinitions.prefSpec03, scope);
        } else if (item instanceof UrlAnnotation) {
            type = AnnotationType.Url;
            saved = resolveOrFalse(item, PreferenceDefinitions.prefSpec04, scope);
        } else if (item instanceof LinkUrl) {
            type = AnnotationType.Link;
            saved = resolveOrFalse(item, PreferenceDefinitions.prefSpec05, scope);
        } else if (item instanceof LinkClickable) {
            type = AnnotationType.Clickable;
            saved = resolveOrFalse(item, PreferenceDefinitions.prefSpec06, scope);
        } else if (item instanceof StringAnnotation) {
            type = AnnotationType.String;
            saved = ((StringAnnotation) item).value();
        } else {
            throw new UnsupportedOperationException();
        }
        return listOf(type, saved, range.start, range.end, range.tag);
    }
}
