/*
 * A holder whose constructors set kind and fill delegate with an object for one role, such as a
 * long list, a region, a velocity tracker, spring animation specs, a view, a content resolver, an
 * application, a pointer-state map or an observer manager. Each method casts delegate to the type
 * its role needs, so a method called on a holder built for a different role fails on that cast.
 * The animation interface methods forward to a FloatVectorSpec, the store methods forward to a
 * ValueStore, and collect runs a SuspendBlock. delegate is mutable state: createPointerEvent
 * changes the pointer map on every call, and runAndWatch can swap in a new manager.
 */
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
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.runtime.mutableStateOf
import androidx.profileinstaller.ProfileInstallReceiver
import java.util.Arrays
import java.util.Objects
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelegatingHolder : ValueStore, VectorAnimationSpec, ValueFlow, ResultCallback {

    /**
     * Role tag chosen by the constructor; get uses it to tell 17, 18 and other spring layouts
     * apart.
     */
    @JvmField
    val kind: Int

    /**
     * Object that backs this holder's role; methods cast it to the type they expect.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Kind 11: copies values into a new MutableLongList. A null array gives an empty list.
     */
    constructor(values: LongArray?) {
        this.kind = 11
        val longList: MutableLongList
        if (values != null) {
            val copy = Arrays.copyOf(values, values.size)
            longList = MutableLongList(copy.size)
            // start is the fresh list's size, so the copied values are appended after any values
            // already present.
            val start = longList.size
            if (start < 0) {
                throw IndexOutOfBoundsException("")
            }
            if (copy.size != 0) {
                val required = copy.size + start
                val content = longList.content
                if (content.size < required) {
                    // The backing array grows to the larger of the required size and 1.5 times its
                    // current size. For example, 4 slots and 7 needed gives max(7, 6) = 7.
                    longList.content = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                }
                val grown = longList.content
                val currentSize = longList.size
                // Values at or after the insertion point are moved right by the number of copied
                // values to make room. This only happens when start is not at the end of the list.
                if (start != currentSize) {
                    grown.copyInto(grown, copy.size + start, start, currentSize)
                }
                copy.copyInto(grown, start, 0, copy.size)
                longList.size += copy.size
            }
        } else {
            longList = MutableLongList()
        }
        delegate = longList
    }

    /**
     * flag is not used, and delegate stays null until the field is set directly.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kinds 2, 7, 8 and 21 get a pointer map, a false Compose state, an empty Region and a 2D
     * velocity tracker. Every other kind gets a DefaultDelegate(20).
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> delegate = LongSparseArray()
            7 -> delegate = mutableStateOf(false)
            8 -> delegate = Region()
            21 -> delegate = VelocityTracker2D()
            else -> delegate = DefaultDelegate(20)
        }
    }

    /**
     * Kind 14: wraps the source together with DefaultScope.INSTANCE.
     */
    constructor(source: ScopeSource) {
        this.kind = 14
        delegate = ScopedDelegate(DefaultScope.INSTANCE, source)
    }

    /**
     * Kind 13: on API 30 and later the view goes in a ViewHandle. Before that it goes in a nested
     * kind-12 holder, whose delegate is the view itself.
     */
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

    /**
     * Kind 20: when threshold is given, each dimension gets its own spring (kind 17); otherwise a
     * single spring (kind 18) serves every dimension. The result is wrapped in a FloatVectorSpec.
     */
    constructor(ratio: Float, rate: Float, threshold: AnimVector?) {
        this.kind = 20
        val defaults = VectorDefaults.INDICES
        val animations = if (threshold != null) DelegatingHolder(threshold, ratio, rate) else DelegatingHolder(ratio, rate)
        delegate = FloatVectorSpec(animations)
    }

    /**
     * Kind 17: one FloatSpring per dimension of threshold, each using that dimension's value as
     * its threshold.
     */
    constructor(threshold: AnimVector, ratio: Float, rate: Float) {
        this.kind = 17
        val count = threshold.size()
        delegate = Array(count) { i -> FloatSpring(ratio, rate, threshold.get(i)) }
    }

    /**
     * Kind 18: a single FloatSpring with a fixed threshold of 0.01f.
     */
    constructor(ratio: Float, rate: Float) {
        this.kind = 18
        delegate = FloatSpring(ratio, rate, 0.01f)
    }

    override fun isInfinite(): Boolean {
        delegate as FloatVectorSpec
        return false
    }

    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        return (delegate as FloatVectorSpec).durationNanos(initialValue, targetValue, initialVelocity)
    }

    /**
     * Runs the SuspendBlock delegate with a CheckedCollector bound to the frame's context. The
     * intercepted state is released on every exit: normal completion, an exception thrown at
     * either step, or a resume that completes the call. A suspension returns COROUTINE_SUSPENDED
     * without releasing it.
     */
    override fun collect(collector: ValueCollector, continuation: Continuation<Any?>): Any? {
        val frame: CollectContinuation
        // A CollectContinuation whose label has the sign bit set is reused as this call's frame
        // after that bit is cleared. Any other continuation is wrapped in a new frame.
        if (continuation is CollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = CollectContinuation(this, continuation)
        }
        val result = frame.result
        val unit = Unit
        val safeCollector: ContinuationBase
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val checked = CheckedCollector(collector, Objects.requireNonNull(frame.context))
                val outcome: Any?
                try {
                    // The collector and label 1 are stored before the call, so a resume after
                    // suspension finds them in the 1 branch.
                    frame.collector = checked
                    frame.label = 1
                    outcome = (delegate as SuspendBlock).invoke(checked, frame)
                } catch (e: Throwable) {
                    checked.releaseIntercepted()
                    throw e
                }
                val suspended = COROUTINE_SUSPENDED
                // This only returns early when the block suspended. Any other outcome continues to
                // release the collector and return Unit.
                if ((if (outcome !== suspended) unit else outcome) === suspended) {
                    return suspended
                }
                safeCollector = checked
            }
            1 -> {
                safeCollector = frame.collector
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    safeCollector.releaseIntercepted()
                    throw e
                }
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
        safeCollector.releaseIntercepted()
        return unit
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun valueAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (delegate as FloatVectorSpec).valueAt(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Maps the profile installer's result code to its name and logs it. Codes 6, 7 and 8 are
     * logged as errors with paramObject as the throwable; the rest are debug logs, and unlisted
     * codes such as 9 log an empty message. The code is then passed to the ProfileInstallReceiver
     * held in delegate.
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

    override fun velocityAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (delegate as FloatVectorSpec).velocityAt(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (delegate as FloatVectorSpec).endVelocity(initialValue, targetValue, initialVelocity)
    }

    /**
     * The transform is wrapped in a kind-0 UpdateLambda before it reaches the ValueStore delegate.
     */
    override fun updateData(transform: SuspendBlock, continuation: ContinuationBase): Any? {
        return (delegate as ValueStore).updateData(UpdateLambda(transform, null, 0), continuation)
    }

    override fun dataFlow(): ValueFlow {
        return (delegate as ValueStore).dataFlow()
    }

    /**
     * Takes both limits packed in one Long. Each must be greater than zero: a zero, negative or
     * NaN component is reported through Checks.illegalArgument. The x and y trackers each compute
     * their velocity under their own limit, and the two results are packed back into one Long.
     */
    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = delegate as VelocityTracker2D
        if (!(VelocityPacking.getX(maximumVelocity) > 0.0f) || !(VelocityPacking.getY(maximumVelocity) > 0.0f)) {
            Checks.illegalArgument("maximumVelocity should be a positive value. You specified=" + VelocityPacking.format(maximumVelocity))
        }
        return PackedFloats.pack(
            tracker.xTracker.calculateVelocity(VelocityPacking.getX(maximumVelocity)),
            tracker.yTracker.calculateVelocity(VelocityPacking.getY(maximumVelocity))
        )
    }

    /**
     * Copies sourceUri into a new MediaStore Downloads entry under a fixed subfolder and returns
     * its name, URI and type. index only feeds the fallback file name.
     */
    fun copyToDownloads(sourceUri: Uri, mimeType: String?, index: Int): MediaResult? {
        val resolver = delegate as ContentResolver
        var type = mimeType
        // A failing or empty query gives a null display name, which becomes "" below.
        var displayName = runCatching {
            resolver.query(sourceUri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }.getOrNull()
        if (displayName == null) {
            displayName = ""
        }
        // Only the part after the last '/' is kept, and characters outside letters, digits, '.',
        // '_', space and '-' become '_'. For example, "a/b/My Report (1).pdf" becomes "My Report
        // _1_.pdf".
        val slash = displayName.lastIndexOf('/', displayName.length - 1)
        val baseName = if (slash != -1) displayName.substring(slash + 1, displayName.length) else displayName
        val pattern = Pattern.compile("[^A-Za-z0-9._ -]")
        val sanitized = pattern.matcher(baseName).replaceAll("_")
        // The name is trimmed and cut to 96 characters. A blank result falls back to a numbered
        // name, so index 0 gives "shared-file-1".
        val trimmed = sanitized.trim().take(96)
        val fileName = if (trimmed.isBlank()) "shared-file-${index + 1}" else trimmed
        // The current time in milliseconds is part of the entry name, so repeated copies of the
        // same file get different names.
        val entryName = "Harbor-" + System.currentTimeMillis() + "-" + fileName
        // The resolver's type for the source wins. Otherwise the caller's mimeType is used, and if
        // that is null too, "application/octet-stream".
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
        // is_pending = 1 keeps the entry hidden from other apps while it is being written. It is
        // cleared after the copy.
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
                        // Copies in 8192-byte chunks until read returns -1. Both streams are
                        // closed by use, even on failure.
                        val buffer = ByteArray(8192)
                        var read = input.read(buffer)
                        while (read >= 0) {
                            output.write(buffer, 0, read)
                            read = input.read(buffer)
                        }
                    }
                }
                // Setting is_pending back to 0 publishes the finished entry.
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
        // Reached only when insert returned null, so there is no entry to delete.
        error("Android could not create a work-profile Downloads entry")
    }

    /**
     * Reads the current user's profile role and lists every profile of the user, using the
     * Application held in delegate.
     */
    fun loadProfileUsers(): ProfileState {
        val context: Context = delegate as Application
        val userManager = context.getSystemService(UserManager::class.java)!!
        val devicePolicyManager = context.getSystemService(DevicePolicyManager::class.java)!!
        val launcherApps = context.getSystemService(LauncherApps::class.java)!!
        val myUserHandle = android.os.Process.myUserHandle()
        // A profile-owner app is always reported as MANAGED_PROFILE, whatever the checks below
        // find.
        val isProfileOwner = devicePolicyManager.isProfileOwnerApp(context.packageName)
        val sdk = Build.VERSION.SDK_INT
        // isManagedProfile is only checked on API 30 and later, and isProfile only on API 33 and
        // later; on older versions these flags are false.
        val isManagedProfile = sdk >= 30 && userManager.isManagedProfile
        val isEnterpriseProfile = sdk >= 33 && userManager.isProfile
        var currentProfile = ProfileKind.MANAGED_PROFILE
        // If this app is not the profile owner: a managed profile stays MANAGED_PROFILE. A generic
        // profile (API 33 and later), or more than one profile on releases before API 30, gives
        // UNKNOWN_PROFILE. Anything else is FULL_USER.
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
            // The app counts as installed in a profile when LauncherApps lists any of its
            // activities there. A lookup that throws counts as not installed.
            val harborOperational = runCatching {
                launcherApps.getActivityList(context.packageName, handle).isNotEmpty()
            }.getOrDefault(false)
            // Local ownership needs both conditions: the entry is the current user and this app is
            // its profile owner. Other profiles can only be marked installed or foreign/unknown.
            val owner = when {
                isCurrent && isProfileOwner -> OwnerKind.LOCAL_HARBOR_PROFILE_OWNER
                harborOperational -> OwnerKind.HARBOR_INSTALLED_OWNER_UNKNOWN
                else -> OwnerKind.FOREIGN_OR_UNKNOWN
            }
            // Only the current profile's entry carries the computed kind; the other entries are
            // UNKNOWN_PROFILE.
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
     * Kind 17 returns the spring for that dimension; the index must be inside the array. Kind 18
     * returns the same spring for any index. Other kinds cast delegate directly.
     */
    fun get(index: Int): FloatAnimationSpec {
        return when (kind) {
            17 -> (delegate as Array<FloatSpring>)[index]
            18 -> delegate as FloatSpring
            else -> delegate as FloatAnimationSpec
        }
    }

    /**
     * Packs the width into the high 32 bits and the height into the low 32. For example, 100×48
     * gives (100 shl 32) or 48.
     */
    fun magnifierSize(): Long {
        val magnifier = delegate as Magnifier
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

    /**
     * Does nothing when delegate is null. Otherwise asks the input method manager to hide the
     * keyboard for the view's window, with no flags.
     */
    fun hideSoftInput() {
        val view = delegate as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Turns a raw event into one PointerChange per pointer id, pairing each pointer with its
     * previous state. The map in delegate is then updated for the next call.
     */
    fun createPointerEvent(event: RawPointerEvent, mapper: PositionMapper): PointerEventBatch {
        // Last known state of each pointer id, kept across events
        val previous = delegate as LongSparseArray
        val pointers = event.pointers as List<*>
        val changes = LongSparseArray(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as RawPointerData
            val id = data.id
            // The map's keys are searched as a sorted array. A slot marked DELETED counts as no
            // previous state.
            val index = ContainerHelpers.binarySearch(previous.keys, previous.size, id)
            var stored: Any? = null
            if (index >= 0) {
                stored = previous.values[index]
                if (stored === Sentinels.DELETED) {
                    stored = null
                }
            }
            val last = stored as PreviousPointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored state reports its current uptime and position as the
            // previous values, and reports itself as previously up.
            if (last == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = last.uptime
                previousDown = last.down
                // The stored position is in screen coordinates and is mapped into local
                // coordinates for the change.
                previousPosition = mapper.screenToLocal(last.screenPosition)
            }
            val changeId = data.id
            // If the event has two pointers with the same id, the later one replaces the earlier
            // change.
            changes.put(
                changeId,
                PointerChange(
                    changeId, data.uptime, data.position, data.down, data.pressure,
                    previousUptime, previousPosition, previousDown, data.type, data.enterExitFlag,
                    data.history, data.scrollDelta, data.originalPosition, data.classification
                )
            )
            // Only pointers that are down are remembered. Releasing a pointer removes its id, so
            // the next down with that id counts as a new press.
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
     * Runs block inside a nested snapshot whose reads are observed for channel. The manager is
     * committed only when block returns normally; the snapshot is disposed and the previous one
     * restored even if block throws.
     */
    fun runAndWatch(channel: ChannelKey, block: ValueProducer): Any? {
        // A null delegate means the manager was disposed.
        if ((delegate as ObserverManager?) == null) {
            error("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = delegate as ObserverManager?
        if (manager is SingleChannelManager) {
            // A single-channel manager that is asked about a different channel is promoted. Asking
            // again about its own channel, or about any channel while none is set, leaves it in
            // place.
            val current = manager.channel
            if (current != null && current != channel) {
                // A second channel shows up: move every subscription over to a multi-channel manager
                val promoted = MultiChannelManager()
                val active = manager.channel
                if (active == null) {
                    error("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                // The old manager keeps either one scope or a set of scopes. Either way, each
                // scope is re-subscribed to the old channel in the new manager.
                val scopes = manager.scopes
                val subscriptions = promoted.subscriptions
                if (scopes == null) {
                    val scope = manager.scope
                    subscriptions.add(ChannelSubscription(scope, active))
                } else {
                    val elements = scopes.elements
                    val metadata = scopes.metadata
                    // Metadata is read in 8-slot groups stored one per Long.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Skip metadata groups in which no slot is occupied
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // Every group before the last scans 8 slots. For the final group,
                                // (0).inv() ushr 31 is 1, so it scans 7 slots and then the loop
                                // ends.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A slot byte below 128 marks an occupied slot. Its element
                                    // sits at group index × 8 + slot.
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        subscriptions.add(ChannelSubscription(element, active))
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                // The new manager is committed before the old one is cleared and replaced, so
                // subscriptions to the old channel are in place before block runs.
                promoted.commit()
                manager.clear()
                delegate = promoted
            }
        }
        val activeManager = delegate as ObserverManager
        val observer = activeManager.readObserverFor(channel)
        // The nested snapshot is built with the channel's read observer, and prepare runs before
        // block so that reads during block are recorded.
        val snapshot = Snapshots.current().takeNested(observer)
        activeManager.prepare(channel)
        val result = try {
            val previousSnapshot = snapshot.enter()
            try {
                block.produce()
            } finally {
                StateSnapshot.restore(previousSnapshot)
            }
        } finally {
            snapshot.dispose()
        }
        activeManager.commit()
        return result
    }

    /**
     * Sets the Region in delegate to the rectangle of the bounds.
     */
    fun setBounds(bounds: IntBounds) {
        val region = delegate as Region
        region.set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * Picks a view to show the keyboard for. A root view that is not a text editor hands off to
     * the currently focused view in its hierarchy. A text-editor root, or any root in edit mode,
     * requests focus and is used itself.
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
            // With no focused view, the window's content view is used instead.
            if (view == null) {
                view = root.rootView.findViewById<View>(android.R.id.content)
            }
            // The request is posted to the view's queue only when its window has focus; otherwise
            // nothing happens.
            if (view != null && view.hasWindowFocus()) {
                view.post(ViewAction(13, view))
            }
        }
    }
}
