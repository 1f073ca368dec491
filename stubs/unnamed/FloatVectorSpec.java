// Adapter: builds Compose animation-core's VectorizedFloatAnimationSpec over a per-dimension animation
// lookup (its Animations constructor is Kotlin-internal).
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

import java.util.function.IntFunction;

public final class FloatVectorSpec {
    private FloatVectorSpec() {
    }

    /** Dimension i of every vector animates with animations.apply(i). */
    public static VectorizedFloatAnimationSpec<AnimationVector> of(IntFunction<FloatAnimationSpec> animations) {
        return new VectorizedFloatAnimationSpec<>(animations::apply);
    }
}
