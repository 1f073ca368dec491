// Stand-in for the Compose foundation and Material3 composables the main screen adds: Image (of a Drawable),
// Canvas (a draw block) and a plain TextField.
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

public final class Widgets {
    private Widgets() {
    }

    public static void image(Drawable drawable, UiModifier modifier, UiComposer composer) {
        UiNode node = composer.startLeaf(UiNode.IMAGE);
        node.modifier = modifier;
        node.drawable = drawable;
        composer.endGroup(true);
    }

    /** onDraw gets the node's draw scope (a PathCanvas) each time the view draws. */
    public static void canvas(UiModifier modifier, Function1 onDraw, UiComposer composer) {
        UiNode node = composer.startLeaf(UiNode.CANVAS);
        node.modifier = modifier;
        node.onDraw = onDraw;
        composer.endGroup(true);
    }

    public static void textField(String value, Function1 onValueChange, long color, UiModifier modifier, UiComposer composer) {
        UiNode node = composer.startLeaf(UiNode.TEXT_FIELD);
        node.modifier = modifier;
        node.text = value;
        node.color = color;
        node.onValueChange = onValueChange;
        composer.endGroup(true);
    }
}
