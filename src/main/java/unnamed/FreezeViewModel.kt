/*
 * Hides and shows work-profile apps through DevicePolicyManager and keeps the app list state in
 * step. setFrozen makes each change; SetFrozenTask wraps it for one package and setPackagesFrozen
 * repeats it over a list, while markFrozen flips the matching AppEntry in the list model's state.
 * loadApps rebuilds that list on the IO dispatcher, setting the loading flag before and clearing
 * it after.
 */
package unnamed

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Freezing and unfreezing the apps of [apps] as profile owner ([service]). */
class FreezeViewModel(@JvmField val apps: AppListViewModel) {
    @JvmField
    val uiState: MutableState<FreezeUiState> = mutableStateOf(FreezeUiState())

    val service: ProfileOwnerState get() = apps.owner

    /** Shows the app's new state in the list, a frozen app not enabled, and clears the list's last message. */
    fun markFrozen(packageName: String, frozen: Boolean) {
        val current = apps.state.value as AppListState
        val updated = current.apps.map { entry ->
            entry as AppEntry
            if (entry.packageName == packageName) AppEntry(entry.packageName, entry.label, entry.isSystem, !frozen, entry.locked, entry.icon, entry.crossProfile) else entry
        }
        // Mask 14 is 2+4+8, so error, selected keys and loading stay as they were and apps takes
        // the updated list.
        apps.state.value = AppListState.copy(current, updated, null, null, false, null, 14)
    }
}

data class FreezeUiState(
    val isWorking: Boolean = false,
    val message: String? = null,
    val selectedPackages: Set<String> = emptySet(),
)

class PackageFreezeResult(@JvmField val packageName: String, @JvmField val success: Boolean)

/** Hides (freezes) or shows one package as profile owner; Harbor itself and the locked packages are refused. */
class SetFrozenTask(
    private val service: ProfileOwnerState,
    private val packageName: String,
    private val frozen: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ResultState {
    override suspend fun invoke(scope: CoroutineScope): ResultState = setFrozen(service, packageName, frozen)
}

/**
 * Each package is tried on its own in order, so one failure does not stop the rest.
 */
fun setPackagesFrozen(service: ProfileOwnerState, packages: ArrayList<String>, frozen: Boolean): List<PackageFreezeResult> =
    packages.map { PackageFreezeResult(it, setFrozen(service, it, frozen) is SuccessState) }

private fun setFrozen(service: ProfileOwnerState, packageName: String, frozen: Boolean): ResultState {
    if (!service.isProfileOwner()) return ErrorState("Harbor is not the profile owner")
    // Checked before the policy call, so a locked package never reaches DevicePolicyManager.
    if (packageName in service.packages as Set<*>) return ErrorState("This app cannot be changed from Harbor")
    return try {
        val manager = service.devicePolicyManager as DevicePolicyManager
        // A false return means Android made no change; success carries the requested frozen value.
        if (manager.setApplicationHidden(service.adminComponent as ComponentName, packageName, frozen)) SuccessState(frozen)
        else ErrorState("Android did not ${if (frozen) "freeze" else "unfreeze"} $packageName")
    } catch (e: Exception) {
        // Any exception becomes an ErrorState with its message, or its simple class name when it
        // has none.
        ErrorState(e.message ?: e.javaClass.simpleName)
    }
}

/**
 * Lists the apps installed in this profile, frozen ones too, with their label, system flag and frozen state (HarborTask cases 2
 * and 3), icon (0) and cross-profile status (1), then publishes them (HarborActionContinuation action 5).
 */
suspend fun loadApps(model: AppListViewModel, services: HarborServices) {
    // Mask 23 is 1+2+4+16, so only loading changes, here to true, and the old list stays while the
    // lookups run.
    val loading = AppListState.copy(model.state.value as AppListState, null, null, null, true, null, 23)
    model.state.value = loading
    val packageManager = services.storageHelper.packageManager as PackageManager
    val entries = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        suspend fun lookup(input: Any, name: String, case: Int) = (HarborTask(input, name, null, case) as suspend (CoroutineScope) -> Any?)(this)
        // Matching uninstalled packages widens the query; the FLAG_INSTALLED check keeps only
        // packages installed in this profile. The result is sorted by lowercase label.
        packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES).filter {
            it.flags and ApplicationInfo.FLAG_INSTALLED != 0
        }.map { info ->
            val name = info.packageName
            val label = lookup(services.storageHelper, name, 2) as AppLabelInfo?
            val hidden = lookup(services.userContext, name, 3)
            // A missing label falls back to the package name and non-system; only a SuccessState
            // of true from the hidden lookup marks the app not enabled, so a failed lookup shows
            // it enabled.
            AppEntry(
                name, label?.label ?: name, label?.isSystem ?: false,
                !(hidden is SuccessState && hidden.value == true), name in services.userContext.packages as Set<*>,
                lookup(services.packageManagerContext, name, 0), lookup(services.policyContext, name, 1),
            )
        }.sortedBy { it.label.lowercase() }
    }
    @Suppress("UNCHECKED_CAST")
    (HarborActionContinuation(model, null, 5) as suspend (List<Any>) -> Unit)(entries)
    // Same mask, so only loading returns to false; state is read afresh so the published list is
    // kept.
    model.state.value = AppListState.copy(model.state.value as AppListState, null, null, null, false, null, 23)
}
