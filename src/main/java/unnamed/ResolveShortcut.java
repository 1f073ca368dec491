/*
 * Runs as a coroutine body. It looks up the stored package and signer digests for the shortcut id,
 * compares them with the package's current signers, unhides the package where Harbor is profile
 * owner, then starts its launch intent. Each failed check ends the activity with a message through
 * showErrorAndFinish. The step field holds the resume point across the one suspending lookup.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;

import com.galvavan.harbor.ShortcutEntryActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Opens the app of a pinned shortcut: the stored record must exist and the app's signers must still
 * be the stored ones; a frozen app is unfrozen first, since a hidden package has no launch intent.
 */
public final class ResolveShortcut extends SuspendLambda implements Function2 {
    public final HarborServices services;
    public final String id;
    public final ShortcutEntryActivity activity;
    private int step;

    /** Kind 6 is the only kind. */
    public ResolveShortcut(HarborServices services, String id, ShortcutEntryActivity activity, Continuation continuation, int kind) {
        super(2, continuation);
        this.services = services;
        this.id = id;
        this.activity = activity;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ResolveShortcut(services, id, activity, completion, 6);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Step becomes 1 before the lookup, so if the lookup suspends, the resumed call skips it
        // and takes the delivered result as the record.
        if (step == 0) {
            step = 1;
            result = services.appDataHelper.shortcut(id, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        Pair record = (Pair) result;
        if (record == null) {
            activity.showErrorAndFinish("This Harbor shortcut no longer exists");
            return Unit.INSTANCE;
        }
        String packageName = (String) record.getFirst();
        List<String> signers = PackageSignatures.read(activity.getPackageManager(), packageName);
        // An empty list covers both an unknown package and a failed digest, since
        // PackageSignatures.read returns an empty list in either case.
        if (signers.isEmpty()) {
            activity.showErrorAndFinish("The app of this shortcut is not installed");
            return Unit.INSTANCE;
        }
        // Set equality ignores order and duplicates. For example, stored {a, b} matches current
        // [b, a], while an added, dropped or replaced signer fails the check.
        if (!new HashSet<>(signers).equals((Set) record.getSecond())) {
            activity.showErrorAndFinish("The app's signing certificate changed; pin its shortcut again");
            return Unit.INSTANCE;
        }
        ProfileOwnerState owner = services.userContext;
        DevicePolicyManager manager = (DevicePolicyManager) owner.devicePolicyManager;
        ComponentName admin = (ComponentName) owner.adminComponent;
        // Unhiding requires profile ownership, so it is only tried then, and only for a package
        // that is currently hidden.
        if (owner.isProfileOwner() && manager.isApplicationHidden(admin, packageName)) {
            manager.setApplicationHidden(admin, packageName, false);
        }
        Intent launch = (Intent) new BackgroundTask(20, activity, packageName).invoke();
        if (launch == null) {
            activity.showErrorAndFinish("The app of this shortcut cannot be opened");
            return Unit.INSTANCE;
        }
        activity.startActivity(launch);
        activity.finish();
        return Unit.INSTANCE;
    }
}
