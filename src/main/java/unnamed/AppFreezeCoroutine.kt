/*
 * Drives app freezing through a FreezeViewModel and animates a row to match. Both state-changing
 * methods set uiState to working with no message, run the change, mark packages that succeeded via
 * markFrozen, and then clear working while setting the outcome message. The frozen flag chooses
 * the direction for every call on one instance.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspending work behind freezing and unfreezing apps.
 */
public class AppFreezeCoroutine(
    private val payload: Any,
    private val frozen: Boolean,
) {
    public suspend fun runFreeze(
        row: Animatable<Float, AnimationVector1D>,
        content: AnimationSpec<Float>,
    ): Unit {
        // Frozen rows animate to 1, others to 0.8, using the given spec.
        row.animateTo(if (frozen) 1F else 0.8F, content)
    }

    public suspend fun runSetFrozen(
        companion: FreezeViewModel,
        packageName: String,
    ): Unit {
        val uiState = companion.uiState
        uiState.value = uiState.value.copy(isWorking = true, message = null)
        // The service call runs on the IO dispatcher; the state updates around it stay on the
        // caller's context.
        val result = withContext(Dispatchers.IO, SetFrozenTask(companion.service, packageName, frozen, null))
        val message: String? = when (result) {
            is SuccessState -> {
                // A success marks the package and sets the message to null.
                companion.markFrozen(packageName, frozen)
                null
            }
            is ErrorState -> result.message
        }
        uiState.value = uiState.value.copy(isWorking = false, message = message)
    }

    public suspend fun runApplyAll(companion: FreezeViewModel): Unit {
        val uiState = companion.uiState
        uiState.value = uiState.value.copy(isWorking = true, message = null)
        // The payload must be an ArrayList of package names.
        val packages = setPackagesFrozen(companion.service, payload as ArrayList<String>, frozen)
        for (pkg in packages.filter(PackageFreezeResult::success)) {
            companion.markFrozen(pkg.packageName, frozen)
        }
        // Clears the selection; with 2 successes and failed a.b this reads "Frozen 2; failed 1:
        // a.b", with none failed "Frozen 2 apps".
        uiState.value = uiState.value.copy(
            selectedPackages = emptySet(),
            isWorking = false,
            message = buildString {
                append(if (frozen) "Frozen" else "Unfrozen")
                append(" ")
                append(packages.count(PackageFreezeResult::success))
                val failed = packages.filterNot(PackageFreezeResult::success)
                if (failed.isEmpty()) {
                    append(" apps")
                } else {
                    append("; failed ${failed.size}: ")
                    append(failed.joinToString { it.packageName })
                }
            },
        )
    }

}
