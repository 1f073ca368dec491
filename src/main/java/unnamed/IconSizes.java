/*
 * Shared corner shapes: rounded shapes built with 26, 20 and 18, with 18 used three times, plus
 * one shape from CornerShapes.createDefault.
 */
package unnamed;

public abstract class IconSizes {
    public static final CornerShape sizeLarge = CornerShapes.rounded(26.0F);
    public static final CornerShape sizeSmall = CornerShapes.rounded(20.0F);
    public static final CornerShape sizeMedium = CornerShapes.rounded(18.0F);
    public static final CornerShape sizeNone = CornerShapes.createDefault();
    public static final CornerShape sizeAccent = CornerShapes.rounded(18.0F);
    public static final CornerShape sizeAccentLarge = CornerShapes.rounded(18.0F);
}
