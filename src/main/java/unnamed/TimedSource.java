/*
 * Describes an animation sampled by time in milliseconds: its spec, its duration, the value and
 * frame at a given time, and its value.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public interface TimedSource {
    VectorizedAnimationSpec getSpec();
    long duration();
    Object valueAt(long timeMs);
    AnimationVector getFrame(long timeMs);
    Object getValue();
    boolean isEmpty();

    default boolean isAfter(long timeMs) {
        // A time equal to the duration already counts as after the end.
        return timeMs >= duration();
    }
}
