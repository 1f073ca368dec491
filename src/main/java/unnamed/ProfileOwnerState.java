package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

/**
 * The profile owner's context, admin component and policy manager, and the packages Harbor never
 * changes (itself, settings, installers, permission controller).
 */
public final class ProfileOwnerState {
    public Object context;
    public Object adminComponent;
    public Object packages;
    public Object devicePolicyManager;

    public boolean isProfileOwner() {
        return ((DevicePolicyManager) devicePolicyManager).isProfileOwnerApp(((Context) context).getPackageName());
    }
}
