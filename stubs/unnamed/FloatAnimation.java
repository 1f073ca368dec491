// Stand-in for Compose animation-core's FloatAnimationSpec under the name the first commit gives it.
package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;

public interface FloatAnimation extends FloatAnimationSpec {
}
