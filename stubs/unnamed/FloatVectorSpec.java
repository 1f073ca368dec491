// Adapter: builds Compose animation-core's VectorizedFloatAnimationSpec over a per-dimension animation
// lookup (its Animations constructor is Kotlin-internal).
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public final class FloatVectorSpec {
    private FloatVectorSpec() {
    }

    /** Dimension i of every vector animates with animations.get(i). */
    public static VectorizedFloatAnimationSpec<AnimationVector> of(DelegatingHolder animations) {
        return new VectorizedFloatAnimationSpec<>(animations::get);
    }
}
