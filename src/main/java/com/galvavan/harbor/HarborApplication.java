/*
 * Builds the repository holder when the application object is constructed, and at each process
 * start enables or disables ImportFilesActivity depending on whether this app is the profile
 * owner.
 */
package com.galvavan.harbor;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import unnamed.LazyValue;
import unnamed.RepositoryFactory;

/// Application that holds the lazily created repository.
public final class HarborApplication extends Application {
    public final LazyValue repository;

    public HarborApplication() {
        // The factory receives this application; ShortcutEntryActivity later reads the held value
        // through getValue and casts it to HarborServices.
        final var factory = new RepositoryFactory(9, this);
        repository = new LazyValue(factory);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        final var profiles = getSystemService(
            DevicePolicyManager.class
        );
        // The import activity is only enabled while this app owns the work profile.
        final var host = (profiles.isProfileOwnerApp(getPackageName()))
            ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        final var name = new ComponentName(this, ImportFilesActivity.class);
        // The state is written only when it differs, and DONT_KILL_APP keeps the running process
        // alive during the change.
        if (getPackageManager().getComponentEnabledSetting(name) != host)
            getPackageManager().setComponentEnabledSetting(name, host, PackageManager.DONT_KILL_APP);
    }
}
