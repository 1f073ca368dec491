// Stand-in for Material3's ShapeDefaults (corner sizes from its shape tokens, in dp).
package unnamed;

public final class DefaultShapes {
    public static final CornerShape extraSmall = CornerShapes.rounded(4.0f);
    public static final CornerShape small = CornerShapes.rounded(8.0f);
    public static final CornerShape medium = CornerShapes.rounded(12.0f);
    public static final CornerShape large = CornerShapes.rounded(16.0f);
    public static final CornerShape largeIncreased = CornerShapes.rounded(20.0f);
    public static final CornerShape extraLarge = CornerShapes.rounded(28.0f);
    public static final CornerShape extraLargeIncreased = CornerShapes.rounded(32.0f);
    public static final CornerShape extraExtraLarge = CornerShapes.rounded(48.0f);

    private DefaultShapes() {
    }
}
