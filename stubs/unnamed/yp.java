// Stand-in for Compose UI's LocalDensity under its R8 name yp.h, made with the served runtime's factory.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class yp {
    /** The {@link Density}; no default. */
    public static final ProvidableCompositionLocal h = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });

    private yp() {
    }
}
