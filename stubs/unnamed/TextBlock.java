// Stand-in for Material3's Text: a text node with the colour, size and weight it resolves.
package unnamed;

public final class TextBlock {
    private TextBlock() {
    }

    /**
     * Text(text, modifier, color, fontSize, ..., style). Mask bit 2 defaults the colour: then the style's
     * colour is used, or the content colour in scope when the style has none; a null style is the body
     * style in scope.
     */
    public static void show(String text, UiModifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, StyleSpec style,
            UiComposer composer, int changed, int changed1, int mask) {
        if (style == null) {
            style = ((TypeStyles) composer.consume(TypeScale.LOCAL)).bodyStyle;
        }
        if ((mask & 4) != 0) {
            color = ColorValue.UNSPECIFIED;
        }
        if (color == ColorValue.UNSPECIFIED) {
            color = style.color != ColorValue.UNSPECIFIED ? style.color : (Long) composer.consume(SurfaceBox.LOCAL_CONTENT_COLOR);
        }
        UiNode node = composer.startLeaf(UiNode.TEXT);
        node.modifier = modifier == null ? BaseModifier.INSTANCE : modifier;
        node.text = text;
        node.color = color;
        node.textSize = style.fontSize;
        node.fontWeight = style.fontWeight == null ? 400 : style.fontWeight.weight;
        composer.endGroup(true);
    }
}
