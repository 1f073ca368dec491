/*
 * Bundles a theme configuration built from the given palette with fixed shape and text-style
 * tokens. Only the configuration depends on the constructor argument, and every other field is the
 * same shared constant for each instance.
 */
package unnamed;

public final class ThemeTokens {
    public final ThemeConfig config;
    public final ShapeToken primaryShape;
    public final ShapeToken secondaryShape;
    public final ShapeToken tertiaryShape;
    public final TextStyleToken textStyle;
    public final TextStyleToken headlineStyle;
    public final TextStyleToken bodyStyle;
    /**
     * Despite its name, this holds a ShapeToken, and it is always ShapeToken.COLOR_SCHEME whatever
     * palette is passed.
     */
    public final ShapeToken colorScheme;

    public ThemeTokens(ColorPalette colors) {
        ThemeConfig themeConfig = new ThemeConfig(colors);
        ShapeToken primary = ShapeToken.PRIMARY;
        ShapeToken secondary = ShapeToken.SECONDARY;
        ShapeToken tertiary = ShapeToken.TERTIARY;
        TextStyleToken text = TextStyleToken.TEXT;
        TextStyleToken headline = TextStyleToken.HEADLINE;
        TextStyleToken body = TextStyleToken.BODY;
        ShapeToken scheme = ShapeToken.COLOR_SCHEME;
        this.config = themeConfig;
        this.primaryShape = primary;
        this.secondaryShape = secondary;
        this.tertiaryShape = tertiary;
        this.textStyle = text;
        this.headlineStyle = headline;
        this.bodyStyle = body;
        this.colorScheme = scheme;
    }
}
