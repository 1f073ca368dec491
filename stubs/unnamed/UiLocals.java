// Stand-in for the Compose UI / foundation CompositionLocals the library lambdas read (LocalContext, LocalDensity,
// LocalOverscrollConfiguration), made with the served runtime's factories.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class UiLocals {
    /** The android Context; no default: reading it where none is provided throws. */
    public static final ProvidableCompositionLocal LocalContext = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    /** The {@link Density}; no default. */
    public static final ProvidableCompositionLocal LocalDensity = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });

    /** The {@link OverscrollConfiguration}, by default its default configuration; null turns overscroll off. */
    public static final ProvidableCompositionLocal LocalOverscrollConfiguration =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), OverscrollConfiguration::new);

    private UiLocals() {
    }
}
