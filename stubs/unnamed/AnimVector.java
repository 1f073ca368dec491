// Adapter over Compose animation-core's AnimationVector, whose size and per-dimension get are Kotlin-internal.
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class AnimVector {
    private AnimVector() {
    }

    /** Number of dimensions (1 to 4). */
    public static int size(AnimationVector vector) {
        return vector.getSize$animation_core();
    }

    /** Value of dimension index. */
    public static float get(AnimationVector vector, int index) {
        return vector.get$animation_core(index);
    }
}
