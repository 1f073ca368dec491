/*
 * Runs when the system reports that profile provisioning has finished. If this app is the profile
 * owner, it enables the import activity, activates the profile through OwnerHelper, sets its name
 * and support messages from string resources, and enables the profile last.
 */
package com.galvavan.harbor.admin;

import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.galvavan.harbor.ImportFilesActivity;
import com.galvavan.harbor.R;

import unnamed.OwnerHelper;

/// Finishes setting up the work profile once provisioning completes and enables the work-profile-only import activity.
public final class HarborDeviceAdminReceiver extends DeviceAdminReceiver {
    @Override
    public final void onProfileProvisioningComplete(
        final Context context,
        final Intent ignored
    ) {
        final var manager = context.getSystemService(
            DevicePolicyManager.class
        );
        final var profile = new ComponentName(
            context,
            HarborDeviceAdminReceiver.class
        );
        // Without profile ownership nothing below runs, leaving both the import activity and the
        // profile unconfigured.
        if (!manager.isProfileOwnerApp(context.getPackageName())) return;
        // Given the check above, this normally resolves to enabled; it is the same rule
        // HarborApplication.onCreate applies at each start.
        final var host = (context.getSystemService(
            DevicePolicyManager.class
        ).isProfileOwnerApp(context.getPackageName()))
            ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        final var name = new ComponentName(context, ImportFilesActivity.class);
        if (context.getPackageManager().getComponentEnabledSetting(name) != host)
            context.getPackageManager().setComponentEnabledSetting(name, host, PackageManager.DONT_KILL_APP);
        OwnerHelper.activate(manager, profile);
        manager.setProfileName(profile, context.getString(R.string.work_profile_name));
        // The same string resource serves as both the short and the long support message.
        manager.setShortSupportMessage(profile, context.getString(R.string.support_message));
        manager.setLongSupportMessage(profile, context.getString(R.string.support_message));
        // Enabling comes after the name and messages are set, so the profile becomes visible to
        // the user already configured.
        manager.setProfileEnabled(profile);
    }
}
