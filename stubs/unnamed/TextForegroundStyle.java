// Stand-in for Compose text's TextForegroundStyle.
package unnamed;

/** How text is painted: a packed color, or a brush with an alpha. */
public interface TextForegroundStyle {
    long getColor();

    Brush getBrush();

    float getAlpha();
}
