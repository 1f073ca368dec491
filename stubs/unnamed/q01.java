// Stand-in for Compose foundation's LocalOverscrollConfiguration under its R8 name q01.a.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class q01 {
    /** The {@link p01}, by default its default configuration; null turns overscroll off. */
    public static final ProvidableCompositionLocal a =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), p01::new);

    private q01() {
    }
}
