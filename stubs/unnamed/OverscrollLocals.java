// Stand-in for Compose foundation's LocalOverscrollConfiguration and LocalOverscrollFactory, made with the served
// runtime's factory (here with no factory, so no overscroll, by default).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class OverscrollLocals {
    /** The {@link OverscrollConfiguration}, by default its default configuration; null turns overscroll off. */
    public static final ProvidableCompositionLocal LocalOverscrollConfiguration =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), OverscrollConfiguration::new);
    public static final ProvidableCompositionLocal<AndroidEdgeEffectOverscrollFactory> LocalOverscrollFactory =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    private OverscrollLocals() {
    }
}
