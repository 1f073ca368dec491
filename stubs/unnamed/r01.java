// Stand-in for Compose foundation's LocalOverscrollFactory under its R8 name r01.a (here with no factory, so no
// overscroll, by default).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class r01 {
    public static final ProvidableCompositionLocal<y7> a =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    private r01() {
    }
}
