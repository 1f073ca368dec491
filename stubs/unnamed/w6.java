// Stand-in for Compose UI's LocalContext under its R8 name w6.b, made with the served runtime's factory.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class w6 {
    /** The android Context; no default: reading it where none is provided throws. */
    public static final ProvidableCompositionLocal b = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    private w6() {
    }
}
