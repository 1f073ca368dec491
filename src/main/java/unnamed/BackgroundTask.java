/*
 * Stores an action to run later as a no-argument function. Opcodes 0 to 26 each select a behavior,
 * and any other value falls to the default branch. Receiver and argument are the two values that
 * behavior works on, cast to whatever types that opcode expects. invoke dispatches on the opcode,
 * carries out the action and returns its result, which is Unit in most cases. The actions include
 * setting Compose state, launching coroutines, finding a value in a composition slot table,
 * computing a text-handle anchor and toggling apps in a list view model. Any throwable escapes
 * invoke unwrapped.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import com.galvavan.harbor.MainActivity;
import com.galvavan.harbor.ShortcutEntryActivity;
import com.galvavan.harbor.privileged.shizuku.HarborUserService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import androidx.collection.ScatterSet;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BackgroundTask implements Function0 {
    /**
     * Selects the branch that invoke takes. Any value outside 0 to 26 runs the default branch,
     * which expects a CoroutineScope and a ShortcutRepository.
     */
    public final int opcode;
    /**
     * What this holds and its type depend on the opcode. A mismatched pair is not rejected here;
     * it fails with ClassCastException only when invoke runs.
     */
    public final Object receiver;
    public final Object argument;

    public BackgroundTask(int opcode, Object receiver, Object argument) {
        this.opcode = opcode;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Every cast happens inside this method, so a wrong receiver or argument type shows up on the
     * call, not at construction.
     */
    @Override
    public final Object invoke() {
        try {
            List list;
            switch (this.opcode) {
                // Here the receiver is the value and the argument is the state holder, the reverse
                // of most other cases.
                case 0: {
                    Object pendingValue = this.receiver;
                    ((MutableState) this.argument).setValue(pendingValue);
                    return Unit.INSTANCE;
                }
                // The controller task is built in every case but launched on the view model's
                // scope only when the UI state is not busy, so a call made while busy has no
                // effect.
                case 1: {
                    ActivityViewModel viewModel = (ActivityViewModel) this.receiver;
                    LaunchController launchController = (LaunchController) this.argument;
                    ControllerTask controllerTask = new ControllerTask(launchController, null, 0);
                    if (!((ActivityUiState) viewModel.uiState.getValue()).busy) {
                        Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, new ViewModelTask(viewModel, controllerTask, null, 2), 3);
                    }
                    return Unit.INSTANCE;
                }
                // Evaluates the supplier and stores its result in the reference cell, so the
                // caller can pick up a value computed when this function runs.
                case 2:
                    ((Ref.ObjectRef) this.receiver).element = ((Function0) this.argument).invoke();
                    return Unit.INSTANCE;
                // The profile owner state's context must be an Application, or the cast fails
                // before unregistering.
                case 3: {
                    ProfileOwnerState profileOwnerState = (ProfileOwnerState) this.receiver;
                    ((Application) profileOwnerState.context).unregisterReceiver((StateReceiver) this.argument);
                    return Unit.INSTANCE;
                }
                case 4:
                    ((Consumer) this.receiver).accept(this.argument);
                    return Unit.INSTANCE;
                // Recomputes the node's outline from its shape, using the draw scope's current
                // size and layout direction and passing the scope itself as the third argument, so
                // the outline follows the size at draw time.
                case 5: {
                    BackgroundNode backgroundNode = (BackgroundNode) this.receiver;
                    LayoutDrawScope drawScope = (LayoutDrawScope) this.argument;
                    backgroundNode.outline = backgroundNode.shape.createOutline(drawScope.drawContext.size(), drawScope.getLayoutDirection(), drawScope);
                    return Unit.INSTANCE;
                }
                case 6: {
                    EditorValue editorValue = (EditorValue) this.receiver;
                    MutableState stateFlowValue = (MutableState) this.argument;
                    // The state is written only when the selection range or the composition
                    // differs, so a value that changes neither causes no state write.
                    if (!TextConstants.rangesEqual(editorValue.selection, ((EditorValue) stateFlowValue.getValue()).selection)
                            || !Intrinsics.areEqual(editorValue.composition, ((EditorValue) stateFlowValue.getValue()).composition)) {
                        stateFlowValue.setValue(editorValue);
                    }
                    return Unit.INSTANCE;
                }
                case 7:
                    Coroutines.launch((CoroutineScope) this.receiver, null, new InputPriorityCoroutine((TooltipStateImpl) this.argument, null, 0), 3);
                    // This opcode returns TRUE instead of Unit, so its caller receives a Boolean.
                    return Boolean.TRUE;
                // Finds the argument in the composition's slot table and returns a source trace
                // for it. When nothing matches, the trace list is empty but it still carries the
                // composer's trace key.
                case 8: {
                    SlotComposer composer = ((CompositionHandle) this.receiver).composer;
                    SlotStore slotTable = composer.slotTable;
                    SlotStoreReader slotReader = slotTable.openReader();
                    SlotPosition position = null;
                    try {
                        // Find the first node or slot holding the argument, directly or wrapped
                        search:
                        for (int group = 0; group < slotTable.groupCount; group++) {
                            if (slotReader.isNode(group)) {
                                Object node = slotReader.node(group);
                                SlotWrapper wrapper = node instanceof SlotWrapper ? (SlotWrapper) node : null;
                                // Matching is by identity, on either the node itself or the value
                                // inside a SlotWrapper, so an equal but distinct object does not
                                // match.
                                if (node == this.argument || (wrapper != null ? wrapper.value : null) == this.argument) {
                                    // A hit on a group's node records no slot index. The plain
                                    // break below leaves the group loop, because it is not inside
                                    // the slot loop.
                                    position = new SlotPosition(group, null);
                                    break;
                                }
                            }
                            int[] groups = slotReader.groups;
                            int slotStart = SlotLayout.dataIndex(groups, group);
                            int nextGroup = group + 1;
                            // Each group takes five ints in groups, and index 4 of the next
                            // group's entry is where that group's data starts. This group's slot
                            // count is that start minus its own, and the last group uses the
                            // reader's total slot count instead. For example, data starting at 10
                            // with the next group at 13 gives slotCount 3.
                            int slotCount = (nextGroup < slotReader.groupCount ? groups[nextGroup * 5 + 4] : slotReader.slotCount) - slotStart;
                            for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                                Object slot = slotReader.slot(group, slotIndex);
                                SlotWrapper wrapper = slot instanceof SlotWrapper ? (SlotWrapper) slot : null;
                                if (slot == this.argument || (wrapper != null ? wrapper.value : null) == this.argument) {
                                    position = new SlotPosition(group, slotIndex);
                                    // The labelled break leaves both loops at once, so the first
                                    // match in table order wins.
                                    break search;
                                }
                            }
                        }
                    } finally {
                        // The reader is closed even when a lookup throws.
                        slotReader.close();
                    }
                    if (position != null) {
                        int group = position.group;
                        Integer slot = position.slot;
                        // A fresh reader is opened because the search reader is already closed.
                        SlotStoreReader traceReader = slotTable.openReader();
                        ArrayList path;
                        try {
                            path = SlotLayout.buildTrace(traceReader, group, slot);
                        } finally {
                            traceReader.close();
                        }
                        // The path to the found slot comes first, followed by the composer's
                        // parent stack trace.
                        list = CollectionsKt.plus((Collection) path, (Iterable) composer.parentStackTrace());
                    } else {
                        list = CollectionsKt.emptyList();
                    }
                    return new SourceTrace(list, composer.traceKey);
                }
                case 9:
                    // Evaluates the coordinates supplier, takes the provider's bounds in those
                    // coordinates and returns their center as a packed offset.
                    return new PackedOffset(RectMath.centerOf(((BoundsProvider) this.receiver).boundsIn((Coordinates) ((Function0) this.argument).invoke())));
                case 10: {
                    ListenerHost listenerHost = (ListenerHost) this.receiver;
                    Object listener = this.argument;
                    listenerHost.listeners.remove(listener);
                    return Unit.INSTANCE;
                }
                case 11:
                    ((Ref.ObjectRef) this.receiver).element = FlowKt.distinctUntilChangedBy((Flow) this.argument, DefaultMapper.INSTANCE);
                    return Unit.INSTANCE;
                case 12:
                    // Returns whatever the user service helper yields for this process and result
                    // holder.
                    return HarborUserService.readProcessResult((Process) this.receiver, (AtomicReference) this.argument);
                case 13:
                    ((Function1) this.receiver).invoke((Intent) this.argument);
                    return Unit.INSTANCE;
                case 14:
                    // The entry starts with an empty map, and the keyed store comes from the
                    // argument.
                    return new StoreEntry((StoreOwner) this.receiver, MapsKt.emptyMap(), (KeyedStore) this.argument);
                case 15: {
                    MainActivity mainActivity = (MainActivity) this.receiver;
                    HarborServices harborServices = (HarborServices) this.argument;
                    // Provisioning starts only when the helper reports it available: the intent
                    // names the admin component, goes through the activity's launcher, and
                    // ProvisioningStarted is returned. A blocked state comes back wrapped in
                    // ProvisioningRejected. Any other state goes to ErrorLogger.unreachable and
                    // yields null.
                    ProvisioningState state = harborServices.devicePolicyHelper.provisioningState();
                    if (state.equals(ProvisioningAvailable.INSTANCE)) {
                        Intent provisionIntent = new Intent("android.app.action.PROVISION_MANAGED_PROFILE").putExtra("android.app.extra.PROVISIONING_DEVICE_ADMIN_COMPONENT_NAME", harborServices.adminComponent);
                        provisionIntent.getClass();
                        mainActivity.provisioningLauncher.launch(provisionIntent);
                        return ProvisioningStarted.INSTANCE;
                    } else if (state instanceof ProvisioningBlocked) {
                        return new ProvisioningRejected((ProvisioningBlocked) state);
                    } else {
                        ErrorLogger.unreachable();
                        return null;
                    }
                }
                case 16: {
                    BottomSheetController sheetController = (BottomSheetController) this.receiver;
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    // The coroutine launches only when the anchors include PartiallyExpanded, yet
                    // TRUE is returned either way.
                    if (((Boolean) sheetController.draggable.anchors.hasAnchorFor(SheetPosition.PartiallyExpanded)).booleanValue()) {
                        Coroutines.launch(scope, null, new ServiceCallCoroutine(sheetController, null, 7), 3);
                    }
                    return Boolean.TRUE;
                }
                case 17: {
                    ValueTriple triple = (ValueTriple) this.receiver;
                    IdleCallback idleCallback = (IdleCallback) this.argument;
                    // The counter is read once. onIdle runs only if it is zero at that moment, and
                    // a nonzero count does nothing here.
                    if (((AtomicInteger) triple.first).get() == 0) {
                        idleCallback.onIdle();
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    Context context = (Context) this.receiver;
                    // Only a path is built and no file is touched. A store named settings maps to
                    // filesDir/datastore/settings.preferences_pb.
                    String fileName = ((PreferenceStoreName) this.argument).name.concat(".preferences_pb");
                    return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
                }
                // Passes every element present in the set to the tracker by walking its metadata
                // words, each holding eight one-byte control slots.
                case 19: {
                    ScatterSet hashedSet = (ScatterSet) this.receiver;
                    CompositionTracker tracker = (CompositionTracker) this.argument;
                    Object[] elements = hashedSet.elements;
                    long[] metadata = hashedSet.metadata;
                    // Only words 0 to length-2 are scanned, so a metadata array shorter than two
                    // longs reports nothing.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        for (int index = 0; index <= lastIndex; index++) {
                            long word = metadata[index];
                            // Skip words in which every slot is free
                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                // The shifted term is 0 while index is below lastIndex and 1 at
                                // lastIndex. So with lastIndex 2, words 0 and 1 check 8 slots and
                                // word 2 checks 7.
                                int slotCount = 8 - ((~(index - lastIndex)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A used slot has the high bit of its control byte cleared
                                    if ((word & 255) < 128) {
                                        // The element index is the word index times eight plus the
                                        // slot, so word 1, slot 3 reads elements[11].
                                        tracker.record(elements[(index << 3) + slot]);
                                    }
                                    // Shifts the next control byte into the low eight bits.
                                    word >>= 8;
                                }
                                // Only the final word has fewer than eight slots, so returning
                                // here ends the walk after it.
                                if (slotCount != 8) {
                                    return Unit.INSTANCE;
                                }
                            }
                            // Reached at the final word only when the full-free check skipped it.
                            if (index == lastIndex) {
                                return Unit.INSTANCE;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 20:
                    // The context must be a ShortcutEntryActivity. PackageManager returns null
                    // when the package has no launch activity.
                    return ((ShortcutEntryActivity) ((Context) this.receiver)).getPackageManager().getLaunchIntentForPackage((String) this.argument);
                // When the key differs from the registry's current key, removes every fade entry
                // with that key in place and then invalidates the registry scope. A key equal to
                // the current one changes nothing.
                case 21: {
                    Object entryKey = this.receiver;
                    EntryRegistry registry = (EntryRegistry) this.argument;
                    if (!Intrinsics.areEqual(entryKey, registry.currentKey)) {
                        ArrayList entries = registry.entries;
                        entries.getClass();
                        // Compact the entries that do not belong to the key, then drop the tail
                        int index = 0;
                        int lastIndex = entries.size() - 1;
                        if (lastIndex >= 0) {
                            // kept counts the retained entries and is the next write position, and
                            // order is preserved. For example, keys [a, b, a, c] with entryKey a
                            // become [b, c, a, c] with kept 2.
                            int kept = 0;
                            while (true) {
                                Object entry = entries.get(index);
                                if (!Intrinsics.areEqual(((FadeEntry) entry).key, entryKey)) {
                                    if (kept != index) {
                                        entries.set(kept, entry);
                                    }
                                    kept++;
                                }
                                if (index == lastIndex) {
                                    // After the last element, index takes the new size.
                                    index = kept;
                                    break;
                                }
                                index++;
                            }
                        }
                        if (index < entries.size()) {
                            // Removing from the end downward avoids shifting later elements. In
                            // the example this removes positions 3 and then 2, leaving [b, c].
                            int removeIndex = entries.size() - 1;
                            if (index <= removeIndex) {
                                while (true) {
                                    entries.remove(removeIndex);
                                    if (removeIndex == index) {
                                        break;
                                    }
                                    removeIndex--;
                                }
                            }
                        }
                        // Invalidation needs both the scope and its tracker to be non-null, and it
                        // runs even if no entry was removed.
                        InvalidationScope invalidationScope = registry.scope;
                        if (invalidationScope != null) {
                            CompositionTracker scopeTracker = invalidationScope.tracker;
                            if (scopeTracker != null) {
                                scopeTracker.invalidate(invalidationScope, null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    Context context = (Context) this.receiver;
                    TextClassification textClassification = (TextClassification) this.argument;
                    String text = textClassification.getText();
                    // The text's hash code serves as the request code, and null text gives 0.
                    // FLAG_UPDATE_CURRENT lets a matching existing PendingIntent take this
                    // intent's extras.
                    int hashCode = text != null ? text.hashCode() : 0;
                    Intent intent = textClassification.getIntent();
                    PendingIntent activity = PendingIntent.getActivity(context, hashCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    // On API 34 and later, the send carries the options from withBackgroundLaunch,
                    // and a cancelled intent is only logged. Below 34, a CanceledException leaves
                    // invoke through the rethrow.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(PendingIntentOptions.withBackgroundLaunch(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        activity.send();
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    Function1 converter = (Function1) this.argument;
                    // This launch passes 1 as the last argument, where every other launch in this
                    // class passes 3.
                    Coroutines.launch(scope, null, new LaunchedTask(converter, null, 14), 1);
                    return Unit.INSTANCE;
                }
                // Computes an anchor for the active selection handle. x is the drag x clamped to
                // the handle's line, and y is that line's vertical middle. No drag, empty text, no
                // handle kind or no layout each yield the unspecified offset.
                case 24: {
                    TextSelectionController controller = (TextSelectionController) this.receiver;
                    long containerSize = ((PackedSize) ((MutableState) this.argument).getValue()).packed;
                    // 9205357640488583168L is the packed unspecified offset
                    PackedOffset dragPosition = controller.dragPosition();
                    if (dragPosition == null) {
                        return new PackedOffset(9205357640488583168L);
                    }
                    long dragPacked = dragPosition.packed;
                    AnnotatedText annotatedText = controller.annotatedText();
                    if (annotatedText == null || annotatedText.text.length() == 0) {
                        return new PackedOffset(9205357640488583168L);
                    }
                    HandleKind handleKind = (HandleKind) controller.handleState.getValue();
                    // The switch map turns the handle kind into 1, 2 or 3. Kinds 1 and 2 read the
                    // selection's high 32 bits, and kind 3 reads its low 32 bits.
                    int mapping = handleKind == null ? -1 : SelectionSwitchMaps.$SwitchMap$unnamed$HandleKind[handleKind.ordinal()];
                    if (mapping != -1) {
                        long rawOffset;
                        if (mapping == 1 || mapping == 2) {
                            rawOffset = controller.currentValue().selection >> 32;
                        } else if (mapping == 3) {
                            rawOffset = controller.currentValue().selection & 4294967295L;
                        } else {
                            ErrorLogger.unreachable();
                            return null;
                        }
                        int offset = (int) rawOffset;
                        LegacyTextState textState = controller.legacyState;
                        if (textState != null) {
                            LayoutResult layoutResult = textState.layoutResult();
                            if (layoutResult != null) {
                                LegacyTextState currentTextState = controller.legacyState;
                                if (currentTextState != null) {
                                    AnnotatedText layoutText = currentTextState.textDelegate.text;
                                    if (layoutText != null) {
                                        // The offset is mapped into the displayed text and clamped
                                        // to 0..length, so it always lands on an existing line.
                                        int clampedOffset = RangesKt.coerceIn(controller.offsetMapping.originalToTransformed(offset), 0, layoutText.text.length());
                                        // The drag x is the float stored in the upper 32 bits of
                                        // the packed position.
                                        float dragX = Float.intBitsToFloat((int) (layoutResult.positionOf(dragPacked) >> 32));
                                        Paragraphs paragraphs = layoutResult.paragraphs;
                                        LineMetrics lineMetrics = paragraphs.lineMetrics;
                                        int line = lineMetrics.lineForOffset(clampedOffset);
                                        float lineLeft = paragraphs.lineLeft(line);
                                        float lineRight = paragraphs.lineRight(line);
                                        // Taking min and max keeps the clamp valid whichever line
                                        // bound is larger.
                                        float clampedX = RangesKt.coerceIn(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                        // With a known container width, a drag more than half that
                                        // width away from the line's extent gives no anchor. For
                                        // width 200, a drag 120 past the line end exceeds 100 and
                                        // returns unspecified.
                                        if (!PackedSize.sameSize(containerSize, 0L) && Math.abs(dragX - clampedX) > ((int) (containerSize >> 32)) / 2) {
                                            return new PackedOffset(9205357640488583168L);
                                        }
                                        float lineTop = lineMetrics.lineTop(line);
                                        // Packs clampedX into the upper 32 bits and the line
                                        // midpoint into the lower 32 bits; top 40 and bottom 60
                                        // give y 50.
                                        return new PackedOffset(((long) Float.floatToRawIntBits(clampedX) << 32) | (4294967295L & Float.floatToRawIntBits(((lineMetrics.lineBottom(line) - lineTop) / 2.0f) + lineTop)));
                                    }
                                }
                            }
                            return new PackedOffset(9205357640488583168L);
                        }
                        return new PackedOffset(9205357640488583168L);
                    }
                    return new PackedOffset(9205357640488583168L);
                }
                // Requests the opposite of the entry's enabled flag, but only while the list is
                // not loading. The entry is looked up again in the current state. If it is absent,
                // locked or is the view model's own package, a message is set in the state and
                // nothing launches.
                case 25: {
                    AppListViewModel viewModel = (AppListViewModel) this.receiver;
                    AppEntry appEntry = (AppEntry) this.argument;
                    String packageName = appEntry.packageName;
                    boolean enable = !appEntry.enabled;
                    MutableStateFlow state = viewModel.state;
                    if (!((AppListState) state.getValue()).loading) {
                        Iterator it = ((AppListState) state.getValue()).apps.iterator();
                        Object match;
                        // Yields the first app with the same package name, or null once the
                        // iterator is exhausted.
                        do {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it.next();
                        } while (!Intrinsics.areEqual(((AppEntry) match).packageName, packageName));
                        AppEntry currentEntry = (AppEntry) match;
                        if (currentEntry != null && !currentEntry.locked && !packageName.equals(viewModel.selfPackage)) {
                            Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, new ToggleAppTask(viewModel, packageName, enable, null, 1), 3);
                            return Unit.INSTANCE;
                        }
                        state.setValue(AppListState.copy((AppListState) state.getValue(), null, null, null, false, "This app cannot be changed from Harbor", 15));
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    AppListViewModel viewModel = (AppListViewModel) this.receiver;
                    ((MutableState) this.argument).setValue(Boolean.FALSE);
                    MutableStateFlow state = viewModel.state;
                    state.setValue(AppListState.copy((AppListState) state.getValue(), null, null, SetsKt.emptySet(), false, null, 27));
                    return Unit.INSTANCE;
                }
                default:
                    // Reached for opcode 27 and any value outside 0 to 26.
                    Coroutines.launch((CoroutineScope) this.receiver, null, new LaunchedTask((ShortcutRepository) this.argument, null, 18), 3);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns, so the throw only satisfies the return type. Checked
            // exceptions such as CanceledException pass through unchanged, like runtime ones.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is,
        // without wrapping.
        throw (T) thrown;
    }
}
