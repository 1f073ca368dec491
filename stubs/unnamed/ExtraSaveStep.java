// Stand-in for the second group of merged save lambdas of Compose ui-text's Savers; kinds 0 to 8.
package unnamed;

import static unnamed.PreferenceDefinitions.resolveOrFalse;
import static unnamed.TextValues.listOf;

import kotlin.jvm.functions.Function2;

import unnamed.TextValues.*;

public final class ExtraSaveStep implements Function2 {
    public final int kind;

    public ExtraSaveStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object value) {
        SaveScope scope = (SaveScope) scopeArg;
        switch (kind) {
            case 0: {
                LineHeightStyle style = (LineHeightStyle) value;
                return listOf(resolveOrFalse(style.alignment(), PreferenceDefinitions.prefSpec28, scope),
                        resolveOrFalse(style.trim(), PreferenceDefinitions.prefSpec29, scope),
                        resolveOrFalse(style.mode(), PreferenceDefinitions.prefSpec30, scope));
            }
            case 1:
                return ((LineHeightAlignment) value).topRatio();
            case 2:
                return ((LineHeightTrim) value).value();
            case 3:
                return ((LineHeightMode) value).value();
            case 4:
                return ((VerbatimTts) value).verbatim();
            case 5: {
                ParagraphStyle style = (ParagraphStyle) value;
                return listOf(resolveOrFalse(style.textAlign(), PreferenceDefinitions.prefSpec17, scope),
                        resolveOrFalse(style.textDirection(), PreferenceDefinitions.prefSpec18, scope),
                        resolveOrFalse(style.lineHeight(), PreferenceDefinitions.prefSpec22, scope),
                        resolveOrFalse(style.textIndent(), PreferenceDefinitions.prefSpec12, scope),
                        resolveOrFalse(style.platformStyle(), TextValues.PLATFORM_STYLE_SAVER, scope),
                        resolveOrFalse(style.lineHeightStyle(), PreferenceDefinitions.prefSpec27, scope),
                        resolveOrFalse(style.lineBreak(), TextValues.LINE_BREAK_SAVER, scope),
                        resolveOrFalse(style.hyphens(), PreferenceDefinitions.prefSpec19, scope),
                        resolveOrFalse(style.textMotion(), TextValues.TEXT_MOTION_SAVER, scope));
            }
            case 6:
                return ((UrlAnnotation) value).url();
            case 7: { // SpanStyle; index 5 stands for the font family, which is not saved
                SpanStyle style = (SpanStyle) value;
                return listOf(resolveOrFalse(style.color(), PreferenceDefinitions.prefSpec16, scope),
                        resolveOrFalse(style.fontSize(), PreferenceDefinitions.prefSpec22, scope),
                        resolveOrFalse(style.fontWeight(), PreferenceDefinitions.prefSpec13, scope),
                        resolveOrFalse(style.fontStyle(), PreferenceDefinitions.prefSpec20, scope),
                        resolveOrFalse(style.fontSynthesis(), PreferenceDefinitions.prefSpec21, scope),
                        -1,
                        style.fontFeatureSettings(),
                        resolveOrFalse(style.letterSpacing(), PreferenceDefinitions.prefSpec22, scope),
                        resolveOrFalse(style.baselineShift(), PreferenceDefinitions.prefSpec14, scope),
                        resolveOrFalse(style.textGeometricTransform(), PreferenceDefinitions.prefSpec11, scope),
                        resolveOrFalse(style.localeList(), PreferenceDefinitions.prefSpec25, scope),
                        resolveOrFalse(style.background(), PreferenceDefinitions.prefSpec16, scope),
                        resolveOrFalse(style.textDecoration(), PreferenceDefinitions.prefSpec10, scope),
                        resolveOrFalse(style.shadow(), PreferenceDefinitions.prefSpec15, scope));
            }
            case 8: {
                TextLinkStyles styles = (TextLinkStyles) value;
                return listOf(resolveOrFalse(styles.style(), PreferenceDefinitions.prefSpec08, scope),
                        resolveOrFalse(styles.focusedStyle(), PreferenceDefinitions.prefSpec08, scope),
                        resolveOrFalse(styles.hoveredStyle(), PreferenceDefinitions.prefSpec08, scope),
                        resolveOrFalse(styles.pressedStyle(), PreferenceDefinitions.prefSpec08, scope));
            }
            default:
                throw new IllegalStateException("No save step of kind " + kind);
        }
    }
}
