// Stand-in for the theme configuration ThemeTokens builds from a ColorPalette.
package unnamed;

public final class ThemeConfig {
    public final ColorPalette colors;

    public ThemeConfig(ColorPalette colors) {
        this.colors = colors;
    }
}
