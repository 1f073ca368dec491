package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;

/**
 * What Harbor sets up as owner of the work profile: files shared in the personal profile may be
 * sent on to the profile's import activity.
 */
public final class OwnerHelper {
    /** The shares forwarded from the personal profile into the work profile. */
    public static final List defaults = List.of(share(Intent.ACTION_SEND), share(Intent.ACTION_SEND_MULTIPLE));

    private OwnerHelper() {
    }

    private static IntentFilter share(String action) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        return filter;
    }

    /** Adds the default forwarding filters; adding one that is already there changes nothing. */
    public static void activate(DevicePolicyManager manager, ComponentName admin) {
        for (Object filter : defaults) {
            manager.addCrossProfileIntentFilter(admin, (IntentFilter) filter, DevicePolicyManager.FLAG_PARENT_CAN_ACCESS_MANAGED);
        }
    }
}
