package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The parent user's packages as the privileged user service lists them (UserOperation kind 0), the
 * source for installing an existing package into another user. refresh runs once the service is
 * READY and the advanced tools are on (HarborTask case 4); each listed set of packages replaces the
 * items (HarborActionContinuation action 8).
 */
class HarborState(private val controller: LaunchController, private val scope: CoroutineScope) {
    @JvmField
    val state = MutableStateFlow(HarborUiState(null, null, emptyList<Any>(), false, null))
    private var job: Job? = null

    fun refresh() {
        job?.cancel()
        job = scope.launch {
            state.value = HarborUiState.copyDefault(state.value, null, null, null, true, null, 23)
            val result = controller.execute { service ->
                val pair = LaunchController.resolveProfiles(service)
                if (pair is SuccessState) UserOperation(controller, (pair.value as ProfilePair).parent.id, 0).invoke(service) else pair
            }
            if (result is SuccessState) {
                @Suppress("UNCHECKED_CAST")
                (HarborActionContinuation(this@HarborState, null, 8) as suspend (List<*>) -> Unit)(result.value as List<*>)
            }
            state.value = HarborUiState.copyDefault(state.value, null, (result as? ErrorState)?.message, null, false, null, 21)
        }
    }
}
