/*
 * Checks that the admin receiver's provisioning-complete callback does its setup only when Harbor
 * is the profile owner. The callback runs twice on one Application. The first run has no owner
 * set, and the import activity must keep its default enabled state. The second run comes after the
 * shadow DevicePolicyManager names the receiver as profile owner, and it must enable that activity
 * and set both support messages. The order matters, because the first check would prove nothing
 * once ownership had been granted.
 */
package com.galvavan.harbor.admin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.galvavan.harbor.ImportFilesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces Harbor's own application class, so that class's startup does not
 * run in this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HarborDeviceAdminReceiverTest {
    @Test
    public void provisioningCompleteFinishesTheProfileOnlyAsOwner() {
        Application app = RuntimeEnvironment.getApplication();
        DevicePolicyManager manager = app.getSystemService(DevicePolicyManager.class);
        ComponentName admin = new ComponentName(app, HarborDeviceAdminReceiver.class);
        ComponentName importer = new ComponentName(app, ImportFilesActivity.class);
        PackageManager packages = app.getPackageManager();

        new HarborDeviceAdminReceiver().onProfileProvisioningComplete(app, new Intent());
        // COMPONENT_ENABLED_STATE_DEFAULT means the setting was never changed, so the callback run
        // without ownership left the import activity alone.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, packages.getComponentEnabledSetting(importer));

        // Ownership is granted straight through the shadow; no provisioning flow runs.
        shadowOf(manager).setProfileOwner(admin);
        new HarborDeviceAdminReceiver().onProfileProvisioningComplete(app, new Intent());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packages.getComponentEnabledSetting(importer));
        assertEquals("This work profile is managed by Harbor.", manager.getShortSupportMessage(admin).toString());
        assertEquals("This work profile is managed by Harbor.", manager.getLongSupportMessage(admin).toString());
    }
}
