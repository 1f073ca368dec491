// Stand-in for the text style token constants ThemeTokens holds.
package unnamed;

public enum TextStyleToken {
    TEXT,
    HEADLINE,
    BODY
}
