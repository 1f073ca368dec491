/*
 * Runs one of seven background jobs as a coroutine body, chosen by caseIndex. The jobs load an app
 * icon through a drawable cache, check cross-profile access, resolve an app label, read a
 * package's hidden flag, refresh or reset UI state, start two profile sync actions, and rewrite a
 * stored item list in preferences. invoke calls create to build a new instance carrying the same
 * caseIndex, input and extra with the receiver as scope, then runs invokeSuspend on it with Unit.
 * Cases 0 to 3 catch exceptions from platform calls into ResultFailure and turn them into a
 * fallback icon, an ErrorState or null.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Suspend block shared by several background tasks; {@link #caseIndex} selects which one runs.
 */
public final class HarborTask extends SuspendLambda implements Function2 {
    /**
     * Values 0 to 5 select their own branch, and any other value takes the default branch, which
     * create rebuilds with 6.
     */
    public final int caseIndex;
    public final Object input;
    public final Object extra;
    /**
     * Receiver of the running body, assigned after construction by create: a CoroutineScope for
     * most cases and MutablePreferences for the default. For case 4 it holds the HarborState
     * passed to the constructor.
     */
    public Object scope;

    public HarborTask(HarborState state, MutableState enabledFlow, MutableState loadFlow, Continuation continuation) {
        super(2, continuation);
        // Case 4 stores the HarborState in scope and the two states in input and extra, unlike the
        // other cases.
        caseIndex = 4;
        scope = state;
        input = enabledFlow;
        extra = loadFlow;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            // This instance acts only as a template. Each call builds a fresh task bound to the
            // receiver and runs its body once, with Unit as the resumed result.
            case 0:
                {
                    CoroutineScope coroutine = (CoroutineScope) scope;
                    return ((HarborTask) create((Continuation) continuation, coroutine)).invokeSuspend(unit);
                }
            case 1:
                {
                    CoroutineScope coroutine = (CoroutineScope) scope;
                    return ((HarborTask) create((Continuation) continuation, coroutine)).invokeSuspend(unit);
                }
            case 2:
                {
                    CoroutineScope coroutine = (CoroutineScope) scope;
                    return ((HarborTask) create((Continuation) continuation, coroutine)).invokeSuspend(unit);
                }
            case 3:
                {
                    CoroutineScope coroutine = (CoroutineScope) scope;
                    return ((HarborTask) create((Continuation) continuation, coroutine)).invokeSuspend(unit);
                }
            case 4:
                {
                    CoroutineScope coroutine = (CoroutineScope) scope;
                    ((HarborTask) create((Continuation) continuation, coroutine)).invokeSuspend(unit);
                    // The body's return value is discarded, and invoke returns Unit for this case.
                    return unit;
                }
            case 5:
                {
                    CoroutineScope coroutine = (CoroutineScope) scope;
                    return ((HarborTask) create((Continuation) continuation, coroutine)).invokeSuspend(unit);
                }
            default:
                {
                    // The default case runs with a MutablePreferences receiver rather than a
                    // CoroutineScope.
                    MutablePreferences preferences = (MutablePreferences) scope;
                    ((HarborTask) create((Continuation) continuation, preferences)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int caseIndex = this.caseIndex;
        Object extra = this.extra;
        Object input = this.input;
        switch (caseIndex) {
            case 0:
                {
                    HarborTask task = new HarborTask((ValueTriple) input, (String) extra, continuation, 0);
                    task.scope = value;
                    return task;
                }
            case 1:
                {
                    HarborTask task = new HarborTask((ValueTriple) input, (String) extra, continuation, 1);
                    task.scope = value;
                    return task;
                }
            case 2:
                {
                    HarborTask task = new HarborTask((PackageInfoSource) input, (String) extra, continuation, 2);
                    task.scope = value;
                    return task;
                }
            case 3:
                {
                    HarborTask task = new HarborTask((ProfileOwnerState) input, (String) extra, continuation, 3);
                    task.scope = value;
                    return task;
                }
            case 4:
                // The receiver value is ignored for case 4; the new task keeps this task's
                // HarborState as its scope.
                return new HarborTask((HarborState) this.scope, (MutableState) input, (MutableState) extra, continuation);
            case 5:
                {
                    HarborTask task = new HarborTask((ProfileSyncSource) input, (SyncRequest) extra, continuation, 5);
                    task.scope = value;
                    return task;
                }
            default:
                {
                    HarborTask task = new HarborTask((TaggedItemTransform) input, (ItemKey) extra, continuation, 6);
                    task.scope = value;
                    return task;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object input = this.input;
        switch (caseIndex) {
            case 0:
                {
                    // Loads an application icon, using the cached constant state when present.
                    ResultHandling.throwOnFailure(result);
                    ValueTriple packageManagerContext = (ValueTriple) input;
                    // In the triple, first is the PackageManager, second a lazily built fallback
                    // icon, and third the ConstantState cache keyed by package name.
                    LruCache drawableCache = (DrawableCache) packageManagerContext.third;
                    String packageName = (String) extra;
                    Object drawable = null;
                    // A cache hit gives each caller its own Drawable built from the shared
                    // ConstantState, rather than one shared instance.
                    Drawable.ConstantState constantState = (Drawable.ConstantState) drawableCache.get(packageName);
                    if (constantState != null) {
                        drawable = constantState.newDrawable();
                    }
                    if (drawable == null) {
                        Object applicationIcon;
                        try {
                            applicationIcon = ((PackageManager) packageManagerContext.first).getApplicationIcon(packageName);
                        } catch (Throwable t) {
                            applicationIcon = new ResultFailure(t);
                        }
                        // Any exception from getApplicationIcon, such as NameNotFoundException for
                        // an unknown package, falls back to the lazy default icon.
                        if (FailureUtils.extractThrowable(applicationIcon) != null) {
                            applicationIcon = (Drawable) ((LazyValue) packageManagerContext.second).getValue();
                        }
                        Drawable icon = (Drawable) applicationIcon;
                        drawable = icon;
                        // Only icons that expose a ConstantState are cached. A fallback icon is
                        // stored under the requested package name too.
                        Drawable.ConstantState constantState2 = icon.getConstantState();
                        if (constantState2 != null) {
                            ((DrawableCache) packageManagerContext.third).put(packageName, constantState2);
                        }
                    }
                    return drawable;
                }
            case 1:
                {
                    // Checks whether the package may talk across profiles.
                    ValueTriple policyContext = (ValueTriple) input;
                    ResultHandling.throwOnFailure(result);
                    int sdkInt = Build.VERSION.SDK_INT;
                    Object allowedStatus = UnknownStatus.INSTANCE;
                    Object outcome;
                    // Below API 30 the check is skipped, and UnknownStatus is reported as a
                    // success.
                    if (sdkInt < 30) {
                        outcome = new SuccessState(allowedStatus);
                    } else if (!((DevicePolicyManager) policyContext.second).isProfileOwnerApp((String) policyContext.third)) {
                        outcome = new ErrorState("Harbor is not the profile owner", false);
                    } else {
                        String packageName = (String) extra;
                        try {
                            Set<String> crossProfilePackages = ((DevicePolicyManager) policyContext.second)
                                    .getCrossProfilePackages((ComponentName) policyContext.first);
                            if (sdkInt >= 30) {
                                if (crossProfilePackages.contains(packageName)) {
                                    allowedStatus = AllowedStatus.INSTANCE;
                                } else {
                                    allowedStatus = DeniedStatus.INSTANCE;
                                }
                            }
                        } catch (Throwable t) {
                            allowedStatus = new ResultFailure(t);
                        }
                        // A failure becomes an ErrorState with the exception message, or the
                        // class's simple name when the message is null. For example, a
                        // SecurityException without a message yields "SecurityException".
                        Throwable failure = FailureUtils.extractThrowable(allowedStatus);
                        if (failure == null) {
                            CrossProfileStatus status = (CrossProfileStatus) allowedStatus;
                            outcome = new SuccessState(status);
                        } else {
                            String msg = failure.getMessage();
                            String message = msg == null ? failure.getClass().getSimpleName() : msg;
                            outcome = new ErrorState(message);
                        }
                    }
                    return outcome;
                }
            case 2:
                {
                    // Resolves the label and system flag of an installed application, or null.
                    ResultHandling.throwOnFailure(result);
                    PackageManager packageManager = (PackageManager) ((PackageInfoSource) input).packageManager;
                    String packageName = (String) extra;
                    Object info;
                    try {
                        ApplicationInfo applicationInfo;
                        // API 33 and later take the flags overload supplied by
                        // PackageFlagsProvider, and earlier versions pass 0.
                        if (Build.VERSION.SDK_INT >= 33) {
                            applicationInfo = packageManager.getApplicationInfo(packageName, PackageFlagsProvider.applicationInfoFlags());
                        } else {
                            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                        }
                        String label = applicationInfo.loadLabel(packageManager).toString();
                        // A blank or whitespace-only label falls back to the package name itself.
                        String displayName = StringsKt.isBlank(label) ? packageName : label;
                        // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM.
                        boolean isSystem = (applicationInfo.flags & 1) != 0;
                        info = new AppLabelInfo(packageName, displayName, isSystem);
                    } catch (Throwable t) {
                        info = new ResultFailure(t);
                    }
                    // Any failure, including a package that is not installed, yields null instead
                    // of an error state.
                    return !(info instanceof ResultFailure) ? info : null;
                }
            case 3:
                {
                    // Reads whether the package is hidden in the managed profile.
                    ResultHandling.throwOnFailure(result);
                    ProfileOwnerState ownerState = (ProfileOwnerState) input;
                    Object outcome;
                    if (!ownerState.isProfileOwner()) {
                        outcome = new ErrorState("Harbor is not the profile owner");
                    } else {
                        String packageName = (String) extra;
                        Object hidden;
                        try {
                            // Exceptions are reported as in the cross-profile case: the message,
                            // or else the exception's simple class name.
                            hidden = ((DevicePolicyManager) ownerState.devicePolicyManager)
                                    .isApplicationHidden((ComponentName) ownerState.adminComponent, packageName);
                        } catch (Throwable t) {
                            hidden = new ResultFailure(t);
                        }
                        Throwable failure = FailureUtils.extractThrowable(hidden);
                        if (failure == null) {
                            Boolean isHidden = (Boolean) hidden;
                            outcome = new SuccessState(isHidden);
                        } else {
                            String msg = failure.getMessage();
                            String message = msg == null ? failure.getClass().getSimpleName() : msg;
                            outcome = new ErrorState(message);
                        }
                    }
                    return outcome;
                }
            case 4:
                {
                    HarborState harborState = (HarborState) this.scope;
                    ResultHandling.throwOnFailure(result);
                    // Refreshes only when the enabled state is true and the load status is READY.
                    // Otherwise the current items are kept and the other four UI fields are set to
                    // null or false.
                    if ((Boolean) ((MutableState) input).getValue()
                            && ((LoadStatus) ((MutableState) extra).getValue()).loadState == LoadState.READY) {
                        harborState.refresh();
                    } else {
                        MutableStateFlow uiState = harborState.state;
                        List items = ((HarborUiState) uiState.getValue()).items;
                        uiState.setValue(new HarborUiState(null, null, items, false, null));
                    }
                    return unit;
                }
            case 5:
                {
                    ResultHandling.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    ProfileSyncSource source = (ProfileSyncSource) input;
                    SyncRequest request = (SyncRequest) extra;
                    // Both ProfileSyncAction variants, 1 and 2, are launched in the receiver scope
                    // with the same source and request. Only the second launch's result is
                    // returned.
                    Coroutines.launch(coroutineScope, null, new ProfileSyncAction(source, request, null, 1), 1);
                    return Coroutines.launch(coroutineScope, null, new ProfileSyncAction(source, request, null, 2), 1);
                }
            default:
                {
                    // Replaces the stored item matching the key, or appends a new one.
                    TaggedItemTransform transform = (TaggedItemTransform) input;
                    ItemKey key = (ItemKey) extra;
                    MutablePreferences preferences = (MutablePreferences) this.scope;
                    ResultHandling.throwOnFailure(result);
                    Preferences.Key itemsKey = PreferenceKeys.ITEMS;
                    // A missing entry is parsed as an empty string, so the first update starts
                    // from an empty list.
                    String stored = (String) preferences.get(itemsKey);
                    List list = ItemParser.parse(stored == null ? "" : stored);
                    Iterator iterator = list.iterator();
                    // Linear search for the first item with the same id and package name. index
                    // ends at -1 when nothing matches.
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        TaggedItem item = (TaggedItem) iterator.next();
                        if (item.id == key.id && Intrinsics.areEqual(item.packageName, key.packageName)) {
                            break;
                        }
                        index++;
                    }
                    List updated;
                    if (index >= 0) {
                        updated = new ArrayList<>(list);
                        // A match is replaced in a copy of the list, keeping its position.
                        // transform receives a TaggedItem.copy of the old item.
                        updated.set(index, transform.apply(TaggedItem.copy((TaggedItem) updated.get(index), null, null, false, 15)));
                    } else {
                        int id = key.id;
                        String packageName = key.packageName;
                        // With no match, a new TaggedItem for the key is transformed and appended
                        // at the end.
                        updated = CollectionsKt.plus(list, transform.apply(new TaggedItem(packageName, id)));
                    }
                    // Items are written back one per line through ItemFormatter. A limit of -1
                    // means joinToString never truncates.
                    preferences.set(itemsKey, CollectionsKt.joinToString(updated, "\n", "", "", -1, "...", new ItemFormatter(27)));
                    return unit;
                }
        }
    }

    /**
     * Shared constructor for every case except 4. scope stays null until create assigns the
     * receiver.
     */
    public HarborTask(Object input, Object extra, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.input = input;
        this.extra = extra;
    }
}
