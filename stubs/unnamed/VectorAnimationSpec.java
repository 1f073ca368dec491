// Stand-in for Compose animation-core's VectorizedFiniteAnimationSpec under the first commit's member names.
package unnamed;

public interface VectorAnimationSpec {
    /**
     * Left abstract in this stub, unlike Compose's VectorizedFiniteAnimationSpec, where isInfinite
     * always returns false.
     */
    boolean isInfinite();

    long durationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector valueAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector velocityAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector endVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);
}
