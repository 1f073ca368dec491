// Stand-in for Compose UI's ContentDrawScope: draw context, layout direction and density of one draw pass.
package unnamed;

public final class LayoutDrawScope implements Density {
    public final DrawContext drawContext;
    private final LayoutDirection layoutDirection;
    private final float density;

    public LayoutDrawScope(DrawContext drawContext, LayoutDirection layoutDirection, float density) {
        this.drawContext = drawContext;
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public float getDensity() {
        return density;
    }
}
