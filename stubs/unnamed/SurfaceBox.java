// Stand-in for Material3's Surface (a box filled in its colour and shape, giving its content a content
// colour) and LocalContentColor.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SurfaceBox {
    /** Colour of text and icons that do not set one; Compose's default is black. */
    public static final LocalValue LOCAL_CONTENT_COLOR = new LocalValue(() -> HarborComposeKt.IntToColorLong(0xFF000000));

    private SurfaceBox() {
    }

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). Mask
     * bit 3 defaults the content colour to the one in scope; elevation and border are not drawn.
     */
    public static void show(UiModifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Function2 content, UiComposer composer, int changed, int mask) {
        if ((mask & 8) != 0) {
            contentColor = (Long) composer.consume(LOCAL_CONTENT_COLOR);
        }
        UiNode node = composer.startLeaf(UiNode.SURFACE);
        node.modifier = modifier == null ? BaseModifier.INSTANCE : modifier;
        node.shape = shape;
        node.color = color;
        composer.startProviders(LOCAL_CONTENT_COLOR, contentColor);
        content.invoke(composer, 0);
        composer.endProviders();
        composer.endGroup(true);
    }
}
