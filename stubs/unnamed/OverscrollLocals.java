// Stand-in for Compose foundation's LocalOverscrollFactory (here with no factory, so no overscroll, by default).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class OverscrollLocals {
    public static final ProvidableCompositionLocal<OverscrollFactory> LocalOverscrollFactory =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    private OverscrollLocals() {
    }
}
