// Stand-in for Compose foundation's padding modifiers, Compose UI's materialize and the empty composable
// content the screens pass with them.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Modifiers {
    /** Content that emits nothing (ComposableSingletons' empty lambda). */
    public static final Function2 DEFAULT_CONTENT = (composer, changed) -> Unit.INSTANCE;

    private Modifiers() {
    }

    /** Modifier.padding(horizontal, vertical) in dp. */
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return modifier.then(new UiModifier.Padding(horizontal, vertical, horizontal, vertical));
    }

    /** padding$default: mask bit 0 defaults horizontal, bit 1 vertical, to 0 dp. */
    public static UiModifier paddingDefault(UiModifier modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) {
            horizontal = 0.0F;
        }
        if ((mask & 2) != 0) {
            vertical = 0.0F;
        }
        return padding(modifier, horizontal, vertical);
    }

    /** Resolves composed modifiers; every element here is a plain one, so the chain is returned as it is. */
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
