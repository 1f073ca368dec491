// Stand-in for the second group of merged restore lambdas of Compose ui-text's Savers; kinds 0 to 6.
package unnamed;

import static unnamed.RestoreStep.restoreOrNull;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.TextValues.*;

public final class ExtraRestoreStep implements Function1 {
    public final int kind;

    public ExtraRestoreStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return new LineHeightTrim((Integer) value);
            case 1:
                return restoreRange((List) value);
            case 2:
                return new LineHeightMode((Integer) value);
            case 3:
                return new VerbatimTts((String) value);
            case 4:
                return new UrlAnnotation((String) value);
            case 5: {
                List list = (List) value;
                return new ParagraphStyle((TextAlign) restoreOrNull(list.get(0), PreferenceDefinitions.prefSpec17),
                        (TextDirection) restoreOrNull(list.get(1), PreferenceDefinitions.prefSpec18),
                        (TextUnit) restoreOrNull(list.get(2), PreferenceDefinitions.prefSpec22),
                        (TextIndent) restoreOrNull(list.get(3), PreferenceDefinitions.prefSpec12),
                        (PlatformParagraphStyle) restoreOrNull(list.get(4), TextValues.PLATFORM_STYLE_SAVER),
                        (LineHeightStyle) restoreOrNull(list.get(5), PreferenceDefinitions.prefSpec27),
                        (LineBreak) restoreOrNull(list.get(6), TextValues.LINE_BREAK_SAVER),
                        (Hyphens) restoreOrNull(list.get(7), PreferenceDefinitions.prefSpec19),
                        (TextMotion) restoreOrNull(list.get(8), TextValues.TEXT_MOTION_SAVER));
            }
            case 6: { // SpanStyle; index 5 (font family) is not restored
                List list = (List) value;
                return new SpanStyle((ColorValue) restoreOrNull(list.get(0), PreferenceDefinitions.prefSpec16),
                        (TextUnit) restoreOrNull(list.get(1), PreferenceDefinitions.prefSpec22),
                        (FontWeight) restoreOrNull(list.get(2), PreferenceDefinitions.prefSpec13),
                        (FontStyle) restoreOrNull(list.get(3), PreferenceDefinitions.prefSpec20),
                        (FontSynthesis) restoreOrNull(list.get(4), PreferenceDefinitions.prefSpec21),
                        (String) list.get(6),
                        (TextUnit) restoreOrNull(list.get(7), PreferenceDefinitions.prefSpec22),
                        (BaselineShift) restoreOrNull(list.get(8), PreferenceDefinitions.prefSpec14),
                        (TextGeometricTransform) restoreOrNull(list.get(9), PreferenceDefinitions.prefSpec11),
                        (LocaleList) restoreOrNull(list.get(10), PreferenceDefinitions.prefSpec25),
                        (ColorValue) restoreOrNull(list.get(11), PreferenceDefinitions.prefSpec16),
                        (TextDecoration) restoreOrNull(list.get(12), PreferenceDefinitions.prefSpec10),
                        (Shadow) restoreOrNull(list.get(13), PreferenceDefinitions.prefSpec15));
            }
            default:
                throw new IllegalStateException("No restore step of kind " + kind);
        }
    }

    /** An AnnotatedString range from [type, item, start, end, tag], the item restored by its type's saver. */
    private static AnnotationRange restoreRange(List list) {
        AnnotationType type = (AnnotationType) list.get(0);
        int start = (Integer) list.get(2);
        int end = (Integer) list.get(3);
        String tag = (String) list.get(4);
        Object saved = list.get(1);
        Object item;
        switch (type) {
            case Paragraph: item = restoreOrNull(saved, PreferenceDefinitions.prefSpec07); break;
            case Span: item = restoreOrNull(saved, PreferenceDefinitions.prefSpec08); break;
            case VerbatimTts: item = restoreOrNull(saved, PreferenceDefinitions.prefSpec03); break;
            case Url: item = restoreOrNull(saved, PreferenceDefinitions.prefSpec04); break;
            case Link: item = restoreOrNull(saved, PreferenceDefinitions.prefSpec05); break;
            case Clickable: item = restoreOrNull(saved, PreferenceDefinitions.prefSpec06); break;
            default: item = new StringAnnotation((String) saved); break;
        }
        return new AnnotationRange(start, end, item, tag);
    }
}
