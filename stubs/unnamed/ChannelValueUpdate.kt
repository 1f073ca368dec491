// Stand-in for the launched block of Compose animation's animateValueAsState (not served here): animates
// to the newest target unless already heading there, then hands the value to the listener, if any.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChannelValueUpdate(
    private val target: Any?,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val spec: MutableState<Any?>,
    private val listener: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val value = target as Float
        if (value != animatable.targetValue) {
            animatable.animateTo(value, spec.value as AnimationSpec<Float>)
            (listener.value as ((Float) -> Unit)?)?.invoke(animatable.value)
        }
    }
}
