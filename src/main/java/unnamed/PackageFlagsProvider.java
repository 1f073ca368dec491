/*
 * Supplies PackageManager ApplicationInfoFlags built from the value 0, so no extra flags are set.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlagsProvider {
    private PackageFlagsProvider() {
    }

    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0);
    }
}
