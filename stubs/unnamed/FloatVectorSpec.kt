// Stand-in for Compose animation-core's VectorizedFloatAnimationSpec (its per-dimension constructor is
// Kotlin-internal): dimension i of every vector animates with animations.get(i).
package unnamed

class FloatVectorSpec(private val animations: DelegatingHolder) {

    /** The longest duration over the dimensions. */
    fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        var max = 0L
        for (i in 0 until initialValue.size()) {
            max = maxOf(max, animations.get(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return max
    }

    fun valueAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        initialValue.withValues(FloatArray(initialValue.size()) { i ->
            animations.get(i).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
        })

    fun velocityAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        initialVelocity.withValues(FloatArray(initialVelocity.size()) { i ->
            animations.get(i).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
        })

    fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        initialVelocity.withValues(FloatArray(initialVelocity.size()) { i ->
            animations.get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
        })
}
