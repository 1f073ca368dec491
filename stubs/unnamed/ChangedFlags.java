// Stand-in for Compose runtime's updateChangedFlags (RecomposeScopeImplKt) under the name the renamed files call.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** The changed flags a restarted composable is called with. */
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
