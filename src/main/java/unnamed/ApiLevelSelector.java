/*
 * Chooses the platform behavior once, when the object is built: the API 34 singleton on SDK 34 or
 * later, otherwise the legacy behavior.
 */
package unnamed;

import android.os.Build;
import kotlin.collections.SetsKt;

public final class ApiLevelSelector implements PlatformSelector {
    public final PlatformBehavior sdkSpecificValue;

    public ApiLevelSelector() {
        this.sdkSpecificValue = Build.VERSION.SDK_INT >= 34 ? Api34Behavior.INSTANCE : Singletons.LEGACY_BEHAVIOR;
        SetsKt.setOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
