// Stand-in for the colour set a theme is built from (the argument of ThemeTokens); no members are read.
package unnamed;

public final class ColorPalette {
}
