// Stand-in for the merged restore lambdas of Compose ui-text's Savers ((saved) -> value); kinds 6 to 29.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import unnamed.TextValues.*;

public final class RestoreStep implements Function1 {
    public final int kind;

    public RestoreStep(int kind) {
        this.kind = kind;
    }

    /**
     * Restores value with saver; null stays null, and false (a null saved by resolveOrFalse) gives null unless the
     * saver is a ChainedInvoker, whose types save their unspecified value as false.
     */
    public static Object restoreOrNull(Object value, ValueSaver saver) {
        if (Boolean.FALSE.equals(value) && !(saver instanceof ChainedInvoker)) {
            return null;
        }
        return value != null ? saver.restore(value) : null;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 6: {
                List list = (List) value;
                ValueSaver span = PreferenceDefinitions.prefSpec08;
                return new TextLinkStyles((SpanStyle) restoreOrNull(list.get(0), span),
                        (SpanStyle) restoreOrNull(list.get(1), span), (SpanStyle) restoreOrNull(list.get(2), span),
                        (SpanStyle) restoreOrNull(list.get(3), span));
            }
            case 7: {
                List list = (List) value;
                List annotations = (List) restoreOrNull(list.get(1), PreferenceDefinitions.prefSpec01);
                return new AnnotatedText((String) list.get(0), annotations);
            }
            case 8:
                return new TextDecoration((Integer) value);
            case 9: {
                List list = (List) value;
                // Reads each part as any Number and narrows it to float, where Compose's saver
                // casts them to Float and would throw on a Double.
                return new TextGeometricTransform(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue());
            }
            case 10: {
                List list = (List) value;
                return new TextIndent((TextUnit) restoreOrNull(list.get(0), PreferenceDefinitions.prefSpec22),
                        (TextUnit) restoreOrNull(list.get(1), PreferenceDefinitions.prefSpec22));
            }
            case 11:
                return new FontWeight((Integer) value);
            case 12:
                return new BaselineShift((Float) value);
            case 13: {
                List list = (List) value;
                return new TextRange((Integer) list.get(0), (Integer) list.get(1));
            }
            case 14: {
                List list = (List) value;
                // A null colour, offset or blur radius is passed on as null here, where Compose's
                // saver asserts each part non-null and throws NullPointerException.
                return new Shadow((ColorValue) restoreOrNull(list.get(0), PreferenceDefinitions.prefSpec16),
                        (Offset) restoreOrNull(list.get(1), PreferenceDefinitions.prefSpec24), (Float) list.get(2));
            }
            case 15:
                return new TextAlign((Integer) value);
            case 16: {
                List list = (List) value;
                return new LinkUrl((String) list.get(0),
                        (TextLinkStyles) restoreOrNull(list.get(1), PreferenceDefinitions.prefSpec09));
            }
            case 17:
                return new TextDirection((Integer) value);
            case 18:
                return new Hyphens((Integer) value);
            case 19: {
                List list = (List) value;
                ArrayList<Object> ranges = new ArrayList<>(list.size());
                for (int i = 0; i < list.size(); i++) {
                    // Null entries stay in the list here, where Compose's saver asserts each
                    // restored range non-null and throws.
                    ranges.add(restoreOrNull(list.get(i), PreferenceDefinitions.prefSpec02));
                }
                return ranges;
            }
            case 20:
                return new FontStyle((Integer) value);
            case 21:
                return new FontSynthesis((Integer) value);
            case 22: {
                if (Boolean.FALSE.equals(value)) {
                    return TextUnit.UNSPECIFIED;
                }
                List list = (List) value;
                return new TextUnit((Float) list.get(0),
                        (TextUnitType) restoreOrNull(list.get(1), PreferenceDefinitions.prefSpec23));
            }
            case 23: {
                Integer code = value instanceof Integer ? (Integer) value : null;
                if (code != null && code == 0) {
                    return TextUnitType.EM;
                }
                return code != null && code == 1 ? TextUnitType.SP : TextUnitType.UNSPECIFIED;
            }
            case 24: {
                if (Boolean.FALSE.equals(value)) {
                    return Offset.UNSPECIFIED;
                }
                List list = (List) value;
                return new Offset((Float) list.get(0), (Float) list.get(1));
            }
            case 25: {
                List list = (List) value;
                ArrayList<Locale> locales = new ArrayList<>(list.size());
                for (int i = 0; i < list.size(); i++) {
                    // Null entries stay in the list here, where Compose's saver asserts each
                    // restored locale non-null and throws.
                    locales.add((Locale) restoreOrNull(list.get(i), PreferenceDefinitions.prefSpec26));
                }
                return new LocaleList(locales);
            }
            case 26:
                return Locale.forLanguageTag((String) value);
            case 27: {
                List list = (List) value;
                return new LinkClickable((String) list.get(0),
                        (TextLinkStyles) restoreOrNull(list.get(1), PreferenceDefinitions.prefSpec09));
            }
            case 28: {
                List list = (List) value;
                return new LineHeightStyle((LineHeightAlignment) restoreOrNull(list.get(0), PreferenceDefinitions.prefSpec28),
                        (LineHeightTrim) restoreOrNull(list.get(1), PreferenceDefinitions.prefSpec29),
                        (LineHeightMode) restoreOrNull(list.get(2), PreferenceDefinitions.prefSpec30));
            }
            case 29:
                return new LineHeightAlignment((Float) value);
            default:
                throw new IllegalStateException("No restore step of kind " + kind);
        }
    }
}
