package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Harbor's theme: provides its type styles and PRIMARY as the content colour, and shows the content on a
 * full-size BACKGROUND surface, so text and icons without a colour of their own stay readable.
 */
public final class HarborThemeContainer {
    public static final TypeStyles TYPE_STYLES = new TypeStyles(
            new StyleSpec(ColorValue.UNSPECIFIED, 18.0F, FontWeights.MEDIUM),
            new StyleSpec(ColorValue.UNSPECIFIED, 14.0F, FontWeights.NORMAL),
            new StyleSpec(ColorValue.UNSPECIFIED, 15.0F, FontWeights.MEDIUM));

    private HarborThemeContainer() {
    }

    public static void render(Function2 content, UiComposer composer, int changed) {
        composer.startProviders(TypeScale.LOCAL, TYPE_STYLES);
        SurfaceBox.show(Sizing.fillMaxSize(BaseModifier.INSTANCE, 1.0F), null, Palette.BACKGROUND, Palette.PRIMARY, 0.0F, 0.0F,
                null, content, composer, 0, 0);
        composer.endProviders();
    }
}
