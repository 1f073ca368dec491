// Stand-in for Compose runtime's Composer.Empty under the name the screens read it by.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Slots {
    /** What rememberedValue gives for a slot never written: Compose's own Composer.Empty. */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private Slots() {
    }
}
