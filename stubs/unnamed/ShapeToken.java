// Stand-in for the shape token constants ThemeTokens holds.
package unnamed;

public enum ShapeToken {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    COLOR_SCHEME
}
