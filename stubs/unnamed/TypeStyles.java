// Stand-in for Material3's Typography with the styles the screens read; defaults are Material3's
// titleMedium, bodyMedium and labelLarge sizes and weights.
package unnamed;

public final class TypeStyles {
    public final StyleSpec titleStyle;
    public final StyleSpec bodyStyle;
    public final StyleSpec labelStyle;

    public TypeStyles(StyleSpec titleStyle, StyleSpec bodyStyle, StyleSpec labelStyle) {
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        this.labelStyle = labelStyle;
    }

    public TypeStyles() {
        this(new StyleSpec(ColorValue.UNSPECIFIED, 16.0F, FontWeights.MEDIUM),
                new StyleSpec(ColorValue.UNSPECIFIED, 14.0F, FontWeights.NORMAL),
                new StyleSpec(ColorValue.UNSPECIFIED, 14.0F, FontWeights.MEDIUM));
    }
}
