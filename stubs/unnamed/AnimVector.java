// Stand-in for Compose animation-core's AnimationVector as the first commit calls it (size(), get(i)): it wraps a
// served vector, whose size and per-dimension access are Kotlin-internal.
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class AnimVector {
    public final AnimationVector vector;

    public AnimVector(AnimationVector vector) {
        this.vector = vector;
    }

    /** Number of dimensions (1 to 4). */
    public int size() {
        return vector.getSize$animation_core();
    }

    /** Value of dimension index. */
    public float get(int index) {
        return vector.get$animation_core(index);
    }

    /** A new vector of this one's size whose dimension i holds values[i]. */
    public AnimVector withValues(float[] values) {
        AnimationVector result = vector.newVector$animation_core();
        for (int i = 0; i < values.length; i++) {
            result.set$animation_core(i, values[i]);
        }
        return new AnimVector(result);
    }
}
