// Stand-in for Compose runtime's Updater (the update block of ComposeNode/ReusableComposeNode).
package unnamed;

import java.util.Objects;

public final class Updater {
    private Updater() {
    }

    /** Applies setter to the current node when inserting or when value differs from the remembered one. */
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Runs action on the current node on every composition. */
    public static void apply(UiComposer composer, NodeAction action) {
        action.visit(composer.currentNode());
    }
}
