/*
 * Packs nine coroutine bodies into one suspend lambda, chosen by stateIndex; any value above 7
 * runs the last body. invoke casts its first argument and asks copyWith for a fresh instance
 * holding the same payload with that argument in scope, then runs invokeAction on it. Indexes 0 to
 * 2 return the body's result, and the rest return Unit. The payload is fixed when an instance is
 * made, while scope carries the per-run argument: a coroutine scope, a data-store state, mutable
 * preferences or an item list. Index 6 is the exception: it keeps two MutableState holders from
 * its own constructor.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import androidx.compose.runtime.MutableState;
import androidx.datastore.core.Data;
import androidx.datastore.core.State;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.Lifecycle;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HarborActionContinuation extends SuspendLambda implements Function2 {
    /**
     * Selects which body invoke, copyWith and invokeAction run; only the constructors set it.
     */
    public final int stateIndex;
    /**
     * Not final because copyWith writes the run's argument here after building the copy. For index
     * 6 it instead holds the AppListState holder read by the body.
     */
    public Object scope;
    /**
     * Body-specific input whose type depends on stateIndex, for example a SingleJobRunner for 1 or
     * the key suffix String for 3.
     */
    public final Object payload;

    /**
     * Always builds index 6. statefulValue is read as an AppListState holder, and targetValue
     * receives Boolean.FALSE.
     */
    public HarborActionContinuation(MutableState statefulValue, MutableState targetValue, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 6;
        this.scope = statefulValue;
        this.payload = targetValue;
    }

    /**
     * The switch only chooses the cast. Each branch then goes through copyWith, so a run works on
     * a new instance rather than on this one.
     */
    @Override
    public final Object invoke(Object scope, Object initContext) {
        int id = this.stateIndex;
        Unit unitObj = Unit.INSTANCE;
        switch (id) {
            case 0: {
                CoroutineScope _scope = (CoroutineScope) scope;
                return ((HarborActionContinuation) this.copyWith((Continuation) initContext, _scope)).invokeAction(unitObj);
            }
            case 1: {
                CoroutineScope _scope = (CoroutineScope) scope;
                return ((HarborActionContinuation) this.copyWith((Continuation) initContext, _scope)).invokeAction(unitObj);
            }
            case 2: {
                State token = (State) scope;
                return ((HarborActionContinuation) this.copyWith((Continuation) initContext, token)).invokeAction(unitObj);
            }
            case 3: {
                MutablePreferences prefs = (MutablePreferences) scope;
                ((HarborActionContinuation) this.copyWith((Continuation) initContext, prefs)).invokeAction(unitObj);
                return unitObj;
            }
            case 4: {
                CoroutineScope _scope = (CoroutineScope) scope;
                ((HarborActionContinuation) this.copyWith((Continuation) initContext, _scope)).invokeAction(unitObj);
                return unitObj;
            }
            case 5: {
                List items = (List) scope;
                ((HarborActionContinuation) this.copyWith((Continuation) initContext, items)).invokeAction(unitObj);
                return unitObj;
            }
            case 6: {
                CoroutineScope _scope = (CoroutineScope) scope;
                ((HarborActionContinuation) this.copyWith((Continuation) initContext, _scope)).invokeAction(unitObj);
                return unitObj;
            }
            case 7: {
                MutablePreferences prefs = (MutablePreferences) scope;
                ((HarborActionContinuation) this.copyWith((Continuation) initContext, prefs)).invokeAction(unitObj);
                return unitObj;
            }
            default: {
                List items = (List) scope;
                ((HarborActionContinuation) this.copyWith((Continuation) initContext, items)).invokeAction(unitObj);
                return unitObj;
            }
        }
    }

    /**
     * Returns a new instance with the same stateIndex and payload and the given continuation, with
     * instance placed in scope.
     */
    @Override
    public final Continuation copyWith(Continuation continuation, Object instance) {
        int id = this.stateIndex;
        Object context = this.payload;
        switch (id) {
            case 0: {
                HarborActionContinuation copy = new HarborActionContinuation((ProfileOwnerState) context, continuation, 0);
                copy.scope = instance;
                return copy;
            }
            case 1: {
                HarborActionContinuation copy = new HarborActionContinuation((SingleJobRunner) context, continuation, 1);
                copy.scope = instance;
                return copy;
            }
            case 2: {
                HarborActionContinuation copy = new HarborActionContinuation((State) context, continuation, 2);
                copy.scope = instance;
                return copy;
            }
            case 3: {
                HarborActionContinuation copy = new HarborActionContinuation((String) context, continuation, 3);
                copy.scope = instance;
                return copy;
            }
            case 4: {
                HarborActionContinuation copy = new HarborActionContinuation((LifecycleBoundScope) context, continuation, 4);
                copy.scope = instance;
                return copy;
            }
            case 5: {
                HarborActionContinuation copy = new HarborActionContinuation((AppListViewModel) context, continuation, 5);
                copy.scope = instance;
                return copy;
            }
            // Ignores instance and reuses this.scope, so the coroutine argument does not reach the
            // index 6 body.
            case 6:
                return new HarborActionContinuation((MutableState) this.scope, (MutableState) context, continuation);
            case 7: {
                HarborActionContinuation copy = new HarborActionContinuation((List) context, continuation, 7);
                copy.scope = instance;
                return copy;
            }
            default: {
                HarborActionContinuation copy = new HarborActionContinuation((HarborState) context, continuation, 8);
                copy.scope = instance;
                return copy;
            }
        }
    }

    /**
     * ResultKt.throwOnFailure rethrows when the lambda is resumed with a failure, so each body
     * stops before doing its work in that case.
     */
    @Override
    public final Object invokeAction(Object initContext) {
        int id = this.stateIndex;
        Unit unitObj = Unit.INSTANCE;
        Object context = this.payload;
        switch (id) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(initContext);
                ProfileOwnerState pr = (ProfileOwnerState) context;
                Object outcome;
                // The restriction is cleared only when the profile-owner check passes. Otherwise
                // an ErrorState is returned without calling DevicePolicyManager.
                if (!pr.isProfileOwner()) {
                    outcome = new ErrorState("Harbor is not the profile owner");
                } else {
                    Object attempt;
                    // Any Throwable from clearUserRestriction is caught as a ResultFailure instead
                    // of propagating, and is then reported as an ErrorState.
                    try {
                        ((DevicePolicyManager) pr.devicePolicyManager).clearUserRestriction((ComponentName) pr.adminComponent, "no_install_unknown_sources");
                        attempt = unitObj;
                    } catch (Throwable e) {
                        attempt = new ResultFailure(e);
                    }
                    Throwable error = FailureUtils.extractThrowable(attempt);
                    if (error == null) {
                        outcome = new SuccessState(unitObj);
                    } else {
                        String message = error.getMessage();
                        // Falls back to the exception's simple class name when it has no message,
                        // so the ErrorState text is never null.
                        String text = message == null ? error.getClass().getSimpleName() : message;
                        outcome = new ErrorState(text);
                    }
                }
                return outcome;
            }
            case 1: {
                ResultKt.throwOnFailure(initContext);
                CoroutineScope scope = (CoroutineScope) this.scope;
                SingleJobRunner runner = (SingleJobRunner) context;
                // getAndSet(null) takes out whatever job was registered and empties the slot
                // before launching, so the new block receives the previous job.
                Job previousJob = (Job) runner.jobRef.getAndSet(null);
                AtomicReference atomicReference = runner.jobRef;
                // The job is launched before registration is tried, so it is already running when
                // the loop below decides whether it holds the slot.
                Job job = Coroutines.launch(scope, null, new SingleJobBlock(previousJob, runner, null), 3);
                boolean started = true;
                // Only one launched job may be registered at a time.
                while (!atomicReference.compareAndSet(null, job)) {
                    // compareAndSet can fail while get still reads null if the slot was cleared in
                    // between. In that case the loop retries, and it gives up only when a job is
                    // actually present.
                    if (atomicReference.get() != null) {
                        started = false;
                        break;
                    }
                }
                // True means this launch holds the slot; false means another job was registered
                // first.
                return started;
            }
            case 2: {
                ResultKt.throwOnFailure(initContext);
                State current = (State) this.scope;
                // True only when the current state is Data and its version does not exceed the
                // payload's. For example, versions 4 against 5 give true, 6 against 5 give false,
                // and any non-Data state gives false. The payload is cast to Data here although
                // the constructor took a State.
                return !(current instanceof Data) || ((Data) current).getVersion() > ((Data) context).getVersion() ? false : true;
            }
            case 3: {
                MutablePreferences prefs = (MutablePreferences) this.scope;
                ResultKt.throwOnFailure(initContext);
                Preferences.Key key = ShortcutRepository.shortcutKey;
                String txt = (String) context;
                // Drops the entry under the suffix together with its signer entry; suffix x
                // removes keys shortcut_x and shortcut_signers_x.
                prefs.remove(new Preferences.Key("shortcut_".concat(txt)));
                prefs.remove(new Preferences.Key("shortcut_signers_".concat(txt)));
                return unitObj;
            }
            case 4: {
                ResultKt.throwOnFailure(initContext);
                CoroutineScope scope = (CoroutineScope) this.scope;
                LifecycleBoundScope boundScope = (LifecycleBoundScope) context;
                LifecycleTracker tracker = boundScope.lifecycle;
                // In Lifecycle.State only DESTROYED orders below INITIALIZED. So a live lifecycle
                // gets the bound scope as an observer, while a destroyed one cancels the
                // coroutine's Job instead.
                if (tracker.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    tracker.addObserver(boundScope);
                } else {
                    // The coroutine context may hold no Job, and then nothing is cancelled.
                    Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return unitObj;
            }
            case 5: {
                Iterable entries = (List) this.scope;
                ResultKt.throwOnFailure(initContext);
                AppListViewModel model = (AppListViewModel) context;
                MutableStateFlow mutableStateFlow = model.state;
                ArrayList arrayList = new ArrayList<>();
                // Drops only the entry of selfPackage and keeps the original order.
                for (Object o : entries) {
                    // Intrinsics.areEqual is null-aware, so a null packageName matches a null
                    // selfPackage.
                    if (!Intrinsics.areEqual(((AppEntry) o).packageName, model.selfPackage)) {
                        arrayList.add(o);
                    }
                }
                Iterable selected = (Iterable) ((AppListState) mutableStateFlow.getValue()).selectedKeys;
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                int size = arrayList.size();
                // Builds one Checks key per kept package so the selection can be compared with the
                // current entries.
                for (int i = 0; i < size; i++) {
                    AppEntry sourceItem = (AppEntry) arrayList.get(i);
                    list.add(new Checks(sourceItem.packageName));
                }
                // Keeps only the selected keys whose app is still listed.
                Set set = CollectionsKt.intersect(selected, (Iterable) CollectionsKt.toSet(list));
                // Example: entries self, a and b with selection {a, c} publish the list a, b and
                // the selection {a}.
                mutableStateFlow.setValue(AppListState.copy((AppListState) mutableStateFlow.getValue(), arrayList, null, set, false, null, 26));
                return unitObj;
            }
            case 6: {
                ResultKt.throwOnFailure(initContext);
                MutableState state = (MutableState) this.scope;
                // The flag is cleared only once loading has finished and nothing is selected;
                // otherwise it keeps its value.
                if (!((AppListState) state.getValue()).loading && ((AppListState) state.getValue()).selectedKeys.isEmpty()) {
                    ((MutableState) context).setValue(Boolean.FALSE);
                }
                return unitObj;
            }
            case 7: {
                MutablePreferences prefs = (MutablePreferences) this.scope;
                ResultKt.throwOnFailure(initContext);
                Preferences.Key key_1 = FieldSlot.storedColorsKey;
                // A missing preference is parsed as an empty string rather than null.
                String txt_1 = (String) prefs.get(key_1);
                Iterable stored = EntryParser.parse(txt_1 == null ? "" : txt_1);
                Iterable requested = (List) context;
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(requested, 10));
                // Keys pair the color value with the name, so two entries match only when both are
                // equal. The map's capacity is at least 16.
                Map byKey = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object elem : requested) {
                    NamedColor entry = (NamedColor) elem;
                    byKey.put(new Pair(new ColorValue(entry.color), entry.name), elem);
                }
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stored, 10));
                for (StoredColor item : (Iterable<StoredColor>) stored) {
                    // The flag is true when the request no longer contains the stored entry's
                    // color and name pair.
                    boolean missing = !byKey.containsKey(new Pair(new ColorValue(item.color), item.name));
                    list.add(StoredColor.copyDefault(item, null, null, missing, 3));
                }
                ArrayList list_1 = new ArrayList<>(list);
                // Append requested entries that are not stored yet.
                outer:
                for (NamedColor entry : (Iterable<NamedColor>) requested) {
                    // Each requested entry is checked against list_1 as it grows, so a pair
                    // repeated in the request is appended once. Example: stored A and B with
                    // requested B and C gives A flagged, B unflagged, then C appended.
                    if (!list_1.isEmpty()) {
                        int size = list_1.size();
                        for (int i = 0; i < size; i++) {
                            StoredColor existing = (StoredColor) list_1.get(i);
                            if (existing.color == entry.color && Intrinsics.areEqual(existing.name, entry.name)) {
                                continue outer;
                            }
                        }
                    }
                    list_1.add(new StoredColor(entry.name, entry.color));
                }
                Function1[] mapperArr = new Function1[]{
                        new ColorEntrySelector(23),
                        new ColorEntrySelector(24),
                        new ColorEntrySelector(25)
                };
                // Sorts by the three selectors in turn, each breaking ties of the one before. It
                // then joins the entries with newlines, with limit -1 meaning no truncation, and
                // writes the result back under the same key.
                prefs.set(key_1, CollectionsKt.joinToString(CollectionsKt.sortedWith(list_1, ComparisonsKt.compareBy(mapperArr)), "\n", "", "", -1, "...", new ColorEntrySelector(27)));
                return unitObj;
            }
            default: {
                List items = (List) this.scope;
                ResultKt.throwOnFailure(initContext);
                MutableStateFlow mutableStateFlow_1 = ((HarborState) context).state;
                // Publishes the received items into the Harbor UI state by copying its current
                // value.
                mutableStateFlow_1.setValue(HarborUiState.copyDefault((HarborUiState) mutableStateFlow_1.getValue(), null, null, items, false, null, 27));
                return unitObj;
            }
        }
    }

    /**
     * Used by copyWith for every index except 6. scope stays null until copyWith sets it.
     */
    public HarborActionContinuation(Object payload, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.payload = payload;
    }
}
