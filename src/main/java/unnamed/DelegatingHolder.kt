package unnamed

import android.app.Application
import android.app.admin.DevicePolicyManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.pm.LauncherApps
import android.graphics.Region
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.UserManager
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Magnifier
import androidx.collection.LongSparseArray
import androidx.collection.MutableLongList
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import java.util.Arrays
import java.util.regex.Pattern
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * kind records which constructor ran and so which type delegate holds. Each method casts delegate
 * to the type it needs, so calling a method meant for another kind throws ClassCastException.
 */
class DelegatingHolder : DataStore<Preferences>, VectorizedFiniteAnimationSpec<AnimationVector>, Flow<Any?>, ResultCallback {

    @JvmField
    val kind: Int

    @JvmField
    var delegate: Any? = null

    constructor(values: LongArray?) {
        this.kind = 11
        val gapBuffer: MutableLongList
        if (values != null) {
            val copy = Arrays.copyOf(values, values.size)
            gapBuffer = MutableLongList(copy.size)
            val start = gapBuffer.size
            // addAll grows the buffer to the larger of the needed size and 1.5 times the current
            // capacity (capacity 10 needing 12 becomes 15, capacity 4 needing 20 becomes 20), and
            // moves elements from start to the old size up by copy.size so the inserted values do
            // not overwrite them.
            gapBuffer.addAll(start, copy)
        } else {
            gapBuffer = MutableLongList()
        }
        delegate = gapBuffer
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> delegate = LongSparseArray<PreviousPointerState>()
            7 -> delegate = mutableStateOf(false)
            8 -> delegate = Region()
            21 -> delegate = VelocityTracker2D()
            else -> delegate = DefaultDelegate(20)
        }
    }

    constructor(source: ScopeSource) {
        this.kind = 14
        delegate = ScopedDelegate(DefaultScope.INSTANCE, source)
    }

    constructor(view: View) {
        this.kind = 13
        if (Build.VERSION.SDK_INT >= 30) {
            val handle = ViewHandle(12, view)
            handle.view = view
            delegate = handle
        } else {
            delegate = DelegatingHolder(12, view)
        }
    }

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(ratio: Float, rate: Float, threshold: AnimationVector?) {
        this.kind = 20
        // With a threshold vector, each dimension gets its own spring using that dimension's
        // threshold. Without one, a single spring with threshold 0.01f serves every dimension.
        val animations = if (threshold != null) DelegatingHolder(threshold, ratio, rate) else DelegatingHolder(ratio, rate)
        delegate = FloatVectorSpec.of(animations::get)
    }

    constructor(threshold: AnimationVector, ratio: Float, rate: Float) {
        this.kind = 17
        val count = AnimVector.size(threshold)
        delegate = Array(count) { i -> FloatSpringSpec(ratio, rate, AnimVector.get(threshold, i)) }
    }

    constructor(ratio: Float, rate: Float) {
        this.kind = 18
        delegate = FloatSpringSpec(ratio, rate, 0.01f)
    }

    /**
     * The cast only checks the delegate type; the result is always false.
     */
    override val isInfinite: Boolean
        get() {
            delegate as VectorizedFloatAnimationSpec<*>
            return false
        }

    override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        return vectorSpec().getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    @Suppress("UNCHECKED_CAST")
    private fun vectorSpec() = delegate as VectorizedFloatAnimationSpec<AnimationVector>

    /**
     * Runs the flow builder block held in delegate against collector. The served flow builder
     * wraps collector in a checked collector and releases it on every exit, normal or throwing.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow(delegate as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return vectorSpec().getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with paramObject as the throwable, so it must be a
     * Throwable or null. Other codes are logged at debug level, with unlisted codes such as 9
     * giving an empty message. The code is always forwarded to the receiver.
     */
    override fun handleResult(paramInt: Int, paramObject: Any?) {
        val code = when (paramInt) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (paramInt != 6 && paramInt != 7 && paramInt != 8) {
            Log.d("ProfileInstaller", code)
        } else {
            Log.e("ProfileInstaller", code, paramObject as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(paramInt)
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return vectorSpec().getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return vectorSpec().getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    /**
     * The stored value is a frozen copy of what transform returns, so later changes to the
     * returned MutablePreferences cannot reach the store.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        return (delegate as DataStore<Preferences>).updateData { transform(it).toPreferences() }
    }

    @Suppress("UNCHECKED_CAST")
    override val data: Flow<Preferences>
        get() = (delegate as DataStore<Preferences>).data

    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = delegate as VelocityTracker2D
        // Both packed components must be strictly positive; a NaN component also fails the > test.
        if (!(VelocityPacking.getX(maximumVelocity) > 0.0f) || !(VelocityPacking.getY(maximumVelocity) > 0.0f)) {
            throw IllegalArgumentException("maximumVelocity should be a positive value. You specified=" + VelocityPacking.format(maximumVelocity))
        }
        return VelocityPacking.pack(
            tracker.xTracker.calculateVelocity(VelocityPacking.getX(maximumVelocity)),
            tracker.yTracker.calculateVelocity(VelocityPacking.getY(maximumVelocity))
        )
    }

    /**
     * Copies sourceUri into Downloads under a timestamped, sanitised name. A failed or empty name
     * lookup falls back to "shared-file-N" with N = index + 1, so index 0 gives "shared-file-1".
     */
    fun copyToDownloads(sourceUri: Uri, mimeType: String?, index: Int): MediaResult? {
        val resolver = delegate as ContentResolver
        var type = mimeType
        var displayName = runCatching {
            resolver.query(sourceUri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }.getOrNull()
        if (displayName == null) {
            displayName = ""
        }
        // Only the last path segment is kept. For example, "a/b/c.txt" becomes "c.txt", and a
        // trailing slash leaves an empty name that ends in the fallback.
        val slash = displayName.lastIndexOf('/', displayName.length - 1)
        val baseName = if (slash != -1) displayName.substring(slash + 1, displayName.length) else displayName
        val pattern = Pattern.compile("[^A-Za-z0-9._ -]")
        val sanitized = pattern.matcher(baseName).replaceAll("_")
        // Characters outside letters, digits, '.', '_', ' ' and '-' become '_'. The result is
        // trimmed and capped at 96 characters before the millisecond prefix is added.
        val trimmed = sanitized.trim().take(96)
        val fileName = if (trimmed.isBlank()) "shared-file-${index + 1}" else trimmed
        val entryName = "Harbor-" + System.currentTimeMillis() + "-" + fileName
        // The resolver's reported type overrides mimeType. application/octet-stream is used only
        // when both are null.
        val resolvedType = resolver.getType(sourceUri)
        if (resolvedType == null) {
            if (type == null) {
                type = "application/octet-stream"
            }
        } else {
            type = resolvedType
        }
        val contentValues = ContentValues()
        contentValues.put("_display_name", entryName)
        contentValues.put("mime_type", type)
        contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/Harbor")
        // The entry stays pending while bytes are written. Pending is cleared only after the whole
        // stream has copied, and any failure deletes the entry instead.
        contentValues.put("is_pending", 1)
        val target = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        if (target != null) {
            try {
                val input = resolver.openInputStream(sourceUri)
                    ?: throw IllegalStateException("The source app did not grant Harbor access to the file")
                input.use {
                    val output = resolver.openOutputStream(target)
                        ?: throw IllegalStateException("Android could not open the work-profile destination")
                    output.use {
                        val buffer = ByteArray(8192)
                        var read = input.read(buffer)
                        while (read >= 0) {
                            output.write(buffer, 0, read)
                            read = input.read(buffer)
                        }
                    }
                }
                val finished = ContentValues()
                finished.put("is_pending", 0)
                resolver.update(target, finished, null, null)
                return MediaResult(entryName, target, type)
            } catch (e: Throwable) {
                // Drop the half-written Downloads entry
                resolver.delete(target, null, null)
                throw e
            }
        }
        // This is reached only when insert returned null.
        throw IllegalStateException("Android could not create a work-profile Downloads entry")
    }

    /**
     * A profile owner is always MANAGED_PROFILE. Otherwise, a managed profile on API 30+ stays
     * MANAGED_PROFILE. isProfile on API 33+, or more than one profile before API 30, gives
     * UNKNOWN_PROFILE, and anything else is FULL_USER.
     */
    fun loadProfileUsers(): ProfileState {
        val context: Context = delegate as Application
        val userManager = context.getSystemService(UserManager::class.java)!!
        val devicePolicyManager = context.getSystemService(DevicePolicyManager::class.java)!!
        val launcherApps = context.getSystemService(LauncherApps::class.java)!!
        val myUserHandle = android.os.Process.myUserHandle()
        val isProfileOwner = devicePolicyManager.isProfileOwnerApp(context.packageName)
        val sdk = Build.VERSION.SDK_INT
        val isManagedProfile = sdk >= 30 && userManager.isManagedProfile
        val isEnterpriseProfile = sdk >= 33 && userManager.isProfile
        var currentProfile = ProfileKind.MANAGED_PROFILE
        if (!isProfileOwner) {
            if (isManagedProfile) {
                // Stay MANAGED_PROFILE
            } else if (isEnterpriseProfile || (sdk < 30 && userManager.userProfiles.size > 1)) {
                currentProfile = ProfileKind.UNKNOWN_PROFILE
            } else {
                userManager.userProfiles.size
                currentProfile = ProfileKind.FULL_USER
            }
        }

        val profileEntries = userManager.userProfiles.map { handle ->
            val isCurrent = handle == myUserHandle
            // A failing activity-list lookup counts as the app not being usable in that profile.
            val harborOperational = runCatching {
                launcherApps.getActivityList(context.packageName, handle).isNotEmpty()
            }.getOrDefault(false)
            val owner = when {
                isCurrent && isProfileOwner -> OwnerKind.LOCAL_HARBOR_PROFILE_OWNER
                harborOperational -> OwnerKind.HARBOR_INSTALLED_OWNER_UNKNOWN
                else -> OwnerKind.FOREIGN_OR_UNKNOWN
            }
            // Only the current user's entry carries the computed kind; every other profile is
            // reported as UNKNOWN_PROFILE.
            ProfileEntry(isCurrent, if (isCurrent) currentProfile else ProfileKind.UNKNOWN_PROFILE, owner)
        }

        return ProfileState(
            currentProfile,
            isProfileOwner,
            profileEntries,
            UserManager.supportsMultipleUsers()
        )
    }

    /**
     * For kind 17, index must be below the threshold vector's size. Kind 18 ignores index and
     * returns the shared spring.
     */
    @Suppress("UNCHECKED_CAST")
    fun get(index: Int): FloatAnimationSpec {
        return when (kind) {
            17 -> (delegate as Array<FloatSpringSpec>)[index]
            18 -> delegate as FloatSpringSpec
            else -> delegate as FloatAnimationSpec
        }
    }

    fun magnifierSize(): Long {
        val magnifier = delegate as Magnifier
        // Width is packed into the high 32 bits and height into the low 32. For example, 300 by
        // 100 gives (300 shl 32) or 100. The mask stops a negative height from sign-extending into
        // the width bits.
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

    fun hideSoftInput() {
        val view = delegate as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * previous keeps the last state of each pointer id across calls. A pointer is stored only
     * while down and removed on release, so the next down with that id reports previousDown =
     * false and its own uptime and position as the previous values.
     */
    fun createPointerEvent(event: RawPointerEvent, mapper: PositionMapper): PointerEventBatch {
        // Last known state of each pointer id, kept across events
        @Suppress("UNCHECKED_CAST")
        val previous = delegate as LongSparseArray<PreviousPointerState>
        val pointers = event.pointers as List<*>
        val changes = LongSparseArray<PointerChange>(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as RawPointerData
            val id = data.id
            // get() treats a DELETED slot left by remove() as no stored state.
            val last = previous.get(id)
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (last == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = last.uptime
                previousDown = last.down
                // The previous position is stored in screen coordinates and mapped through the
                // current mapper, so it is expressed in the same local space as the new position.
                previousPosition = mapper.screenToLocal(last.screenPosition)
            }
            val changeId = data.id
            changes.put(
                changeId,
                PointerChange(
                    changeId, data.uptime, data.position, data.down, data.pressure,
                    previousUptime, previousPosition, previousDown, data.type, data.enterExitFlag,
                    data.history, data.scrollDelta, data.originalPosition, data.classification
                )
            )
            val down = data.down
            if (down) {
                previous.put(id, PreviousPointerState(data.uptime, data.screenPosition, down))
            } else {
                previous.remove(id)
            }
        }
        return PointerEventBatch(changes, event)
    }

    /**
     * Fails when the manager has been disposed of. A single-channel manager that sees a second,
     * different channel is promoted to a multi-channel manager before any work runs. The block
     * runs inside a nested snapshot that reports reads to this channel's observer; commit runs
     * only on success. delegate is Compose runtime's SnapshotFlowManager, which does all of this.
     */
    fun <T> runAndWatch(channel: SendChannel<Unit>, block: () -> T): T {
        return SnapshotWatch.runAndWatch(delegate, channel, block)
    }

    fun setBounds(bounds: IntBounds) {
        val region = delegate as Region
        region.set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * A view that is neither in edit mode nor a text editor defers to the window's focused view;
     * otherwise the root takes focus itself. The content view is the fallback, and nothing is
     * posted unless that view has window focus.
     */
    fun showSoftInput() {
        val root = delegate as View?
        if (root != null) {
            var view: View?
            if (!root.isInEditMode && !root.onCheckIsTextEditor()) {
                view = root.rootView.findFocus()
            } else {
                root.requestFocus()
                view = root
            }
            if (view == null) {
                view = root.rootView.findViewById<View>(android.R.id.content)
            }
            if (view != null && view.hasWindowFocus()) {
                view.post(ViewAction(13, view))
            }
        }
    }
}
