/*
 * Holds the main screen's state and actions for one MainActivity and launches all its work in the
 * activity's scope. mirror copies the flows of the app list, the advanced-tools preference, the
 * service controller, the action view model and the parent package list into Compose state. A
 * change to the preference or to the controller state runs gateRefresh again. The profile status
 * is reloaded when a work profile is added or removed or the profile owner changes. The advanced
 * actions go through run, which executes an operation on the privileged service via the controller
 * and puts its error or a success text into message.
 */
package unnamed

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.galvavan.harbor.MainActivity
import com.galvavan.harbor.privileged.shizuku.IHarborUserService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * What the main screen shows and does: the profile status, the work-profile apps with their
 * freeze, selection and shortcut controls, and the advanced tools through the privileged user
 * service. The view models' flows are mirrored into snapshot state by produceState's body
 * (TransformSuspendLambda), so that the screen recomposes when they change.
 */
class MainScreenModel(@JvmField val services: HarborServices, @JvmField val activity: MainActivity) {
    private val scope: CoroutineScope = ResultHandling.scopeOf(activity)
    private val controller = services.accountHelper

    @Suppress("UNCHECKED_CAST")
    private val store = PreferenceStoreName.SETTINGS.getValue(activity) as DataStore<Preferences>

    @JvmField val apps = AppListViewModel(services.userContext)
    @JvmField val actions = ActivityViewModel(controller)
    @JvmField val parentPackages = HarborState(controller, scope)

    @JvmField val profile: MutableState<ProfileState> = mutableStateOf(services.sessionHolder.loadProfileUsers())
    @JvmField val selectionMode: MutableState<Any?> = mutableStateOf(false)
    /**
     * Each new app-list value also runs HarborActionContinuation with that state and
     * selectionMode.
     */
    @JvmField val list: MutableState<Any?> = mirror(apps.state) { state ->
        @Suppress("UNCHECKED_CAST")
        (HarborActionContinuation(state, selectionMode, null) as suspend (Any?) -> Unit)(scope)
    }
    /**
     * A mapped flow has no current value, so initial must be given; an unset preference reads as
     * off.
     */
    @JvmField val advanced: MutableState<Any?> = mirror(store.data.map { it[PreferenceKeys.ADVANCED_ENABLED] ?: false }, false) { gateRefresh() }
    /**
     * Every controller state change, such as reaching READY, checks again whether to list the
     * parent's packages.
     */
    @JvmField val load: MutableState<Any?> = mirror(controller.state) { gateRefresh() }
    @JvmField val action: MutableState<Any?> = mirror(actions.uiState) {}
    @JvmField val packages: MutableState<Any?> = mirror(parentPackages.state) {}
    @JvmField val message: MutableState<String?> = mutableStateOf(null)
    @JvmField val shortcuts: MutableState<Map<String, String>> = mutableStateOf(emptyMap())
    @JvmField val users: MutableState<List<AndroidUser>> = mutableStateOf(emptyList())
    @JvmField val selectedUser: MutableState<AndroidUser?> = mutableStateOf(null)
    @JvmField val profiles: MutableState<ProfilePair?> = mutableStateOf(null)
    @JvmField val newUserName: MutableState<String> = mutableStateOf("")
    @JvmField val working: MutableState<Boolean> = mutableStateOf(false)
    private var started = false

    /** Reloads the profile status when a work profile is added or removed or the profile owner changes. */
    private val receiver = StateReceiver { reloadProfile() }

    init {
        // Apps are loaded at start only when the loaded profile state has profileOwner set;
        // reloadProfile applies the same rule.
        if (profile.value.profileOwner) {
            scope.launch { loadApps(apps, services) }
        }
        refreshShortcuts()
        // started is set only after the mirrored states exist; gateRefresh ignores values the
        // mirrors deliver before this, and the call below then checks the gate once.
        started = true
        gateRefresh()
        val changes = IntentFilter(Intent.ACTION_MANAGED_PROFILE_ADDED)
        changes.addAction(Intent.ACTION_MANAGED_PROFILE_REMOVED)
        changes.addAction(DevicePolicyManager.ACTION_PROFILE_OWNER_CHANGED)
        // RECEIVER_NOT_EXPORTED keeps other apps from sending to it; the system's profile
        // broadcasts still arrive.
        activity.application.registerReceiver(receiver, changes, Context.RECEIVER_NOT_EXPORTED)
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) BackgroundTask(3, services.userContext, receiver).invoke()
        })
    }

    /** A snapshot state following flow; changed runs with the state after each new value. */
    private fun mirror(flow: Flow<*>, initial: Any? = (flow as MutableStateFlow<*>).value, changed: suspend (MutableState<Any?>) -> Unit): MutableState<Any?> {
        // The default initial reads flow's current value, which works only for a MutableStateFlow;
        // other flows must pass one.
        val state = mutableStateOf(initial)
        val follow: suspend (Any?) -> Unit = { bound ->
            flow.collect { value ->
                (bound as ContextBoundState).value = value
                // changed runs once for each value, after that value has been written.
                changed(state)
            }
        }
        @Suppress("UNCHECKED_CAST")
        scope.launch { (TransformSuspendLambda(follow as Function2<Any?, Any?, Any?>, state, null, 0) as suspend (CoroutineScope) -> Unit)(this) }
        return state
    }

    /** Lists the parent's packages when the advanced tools are on and the user service is READY (HarborTask case 4). */
    private fun gateRefresh() {
        // Ignores calls made while the object is still being built.
        if (!started) return
        @Suppress("UNCHECKED_CAST")
        scope.launch { (HarborTask(parentPackages, advanced, load, null) as suspend (CoroutineScope) -> Any?)(this) }
    }

    fun reloadProfile() {
        profile.value = services.sessionHolder.loadProfileUsers()
        if (profile.value.profileOwner) {
            scope.launch { loadApps(apps, services) }
        }
    }

    fun createWorkProfile() {
        message.value = when (val result = BackgroundTask(15, activity, services).invoke()) {
            is ProvisioningRejected -> result.blocked.reason
            else -> "Work profile setup started"
        }
    }

    fun toggle(entry: AppEntry) {
        BackgroundTask(25, apps, entry).invoke()
    }

    fun select(entry: AppEntry) {
        val current = apps.state.value as AppListState
        val key = Checks(entry.packageName)
        // Toggles the package: with {a} selected, selecting a leaves {} and selecting b gives {a,
        // b}; selection mode stays on even when the set empties.
        val selected = if (key in current.selectedKeys) current.selectedKeys - key else current.selectedKeys + key
        selectionMode.value = true
        @Suppress("UNCHECKED_CAST")
        (apps.state as MutableStateFlow<Any?>).value = AppListState.copy(current, null, null, selected, false, null, 27)
    }

    fun clearSelection() {
        BackgroundTask(26, apps, selectionMode).invoke()
    }

    /** Freezes or unfreezes every selected app, then clears the selection. */
    fun applyToSelected(frozen: Boolean) {
        // The ids are copied now, so changes to the selection while the coroutine runs do not
        // alter the batch.
        val selected = ArrayList((apps.state.value as AppListState).selectedKeys.map { (it as Checks).id as String })
        scope.launch {
            AppFreezeCoroutine(selected, frozen).runApplyAll(apps.freeze)
            // Cleared only after runApplyAll returns.
            clearSelection()
        }
    }

    fun pinShortcut(entry: AppEntry) {
        scope.launch {
            MainActivity.requestPinShortcut(activity, entry.packageName)
            // Read again after the request returns, so the shortcut map shows the result.
            refreshShortcuts()
        }
    }

    fun forgetShortcut(id: String) {
        scope.launch {
            services.appDataHelper.forget(id)
            refreshShortcuts()
        }
    }

    private fun refreshShortcuts() {
        scope.launch { shortcuts.value = services.appDataHelper.shortcuts() }
    }

    /** Allows package installs from unknown sources in the work profile (HarborActionContinuation action 0). */
    fun allowInstalls() {
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            val result = (HarborActionContinuation(services.userContext, null, 0) as suspend (CoroutineScope) -> ResultState)(this)
            // Any result that is not an ErrorState counts as success.
            message.value = if (result is ErrorState) result.message else "Package installs are allowed in the work profile"
        }
    }

    /** Turns the advanced tools on or off (the stored preference, CollectLambda mode 1). */
    fun setAdvanced(enabled: Boolean) {
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            store.edit(CollectLambda(enabled, null) as suspend (MutablePreferences) -> Unit)
        }
    }

    fun connect() {
        // reload may ask for Shizuku's permission and starts binding once the permission is
        // granted.
        controller.reload()
    }

    /** Resolves the parent user and work profile (BackgroundTask case 1). */
    fun resolveProfiles() {
        BackgroundTask(1, actions, controller).invoke()
    }

    /**
     * The success text reads users after the operation has set it, so it counts the users just
     * found.
     */
    fun listUsers() = run({ service ->
        val result = LaunchController.resolveUsers(service)
        if (result is SuccessState) {
            @Suppress("UNCHECKED_CAST")
            users.value = result.value as List<AndroidUser>
            // profiles becomes null when the parent and a single work profile cannot be resolved.
            profiles.value = (LaunchController.resolveProfiles(service) as? SuccessState)?.value as ProfilePair?
        }
        result
    }) { "Found ${users.value.size} users" }

    /** Lists the packages of the work profile (UserOperation kind 1). */
    fun listWorkPackages(userId: Int) = run({ service -> UserOperation(controller, userId, 1).invoke(service) as ResultState }) { value ->
        "Work profile packages: " + (value as List<*>).joinToString()
    }

    /**
     * UserOperation kind 2 against the chosen user; the message names its id.
     */
    fun switchUser(user: AndroidUser) = run({ service -> UserOperation(controller, user.id, 2).invoke(service) as ResultState }) {
        "Switched to user ${user.id}"
    }

    fun installHarbor(user: AndroidUser) = run({ service -> UserOperation(controller, user.id, 3).invoke(service) as ResultState }) {
        "Harbor installed for user ${user.id}"
    }

    fun createUser() {
        scope.launch {
            // newUserName is read when the coroutine starts; working and message are set through
            // the two callbacks.
            AppActionCoroutine(controller, newUserName.value, { working.value = it }, { message.value = it })
                .runCreateUser(selectedUser, users)
        }
    }

    /** Installs packageName, already on the device, for user. */
    fun installExisting(packageName: String, user: AndroidUser) {
        scope.launch {
            AppActionCoroutine(controller, packageName, { working.value = it }, { message.value = it }).runLoadingAction(user)
        }
    }

    /** Runs operation on the user service and shows its error or what success says of its value. */
    private fun run(operation: (IHarborUserService) -> ResultState, success: (Any?) -> String) {
        scope.launch {
            // execute runs operation on the IO dispatcher and gives an ErrorState when the service
            // is not connected.
            val result = controller.execute(operation)
            // Any result that is not an ErrorState is cast to SuccessState before success reads
            // its value.
            message.value = if (result is ErrorState) result.message else success((result as SuccessState).value)
        }
    }
}
