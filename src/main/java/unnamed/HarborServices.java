/*
 * Builds and holds the app-wide service objects from an Application: the device-admin
 * ComponentName for HarborDeviceAdminReceiver, helpers backed by DevicePolicyManager and
 * PackageManager, and ValueTriple bundles that group related context. The steps run in a fixed
 * order because later objects reuse earlier ones: the admin component feeds policyContext and
 * userContext, and userContext in turn feeds packageContext. During construction it asks whether
 * the app is the profile owner and, if it is, calls OwnerHelper.activate with the policy manager
 * and the admin component. Every field is final and is set once, in the constructor.
 */
package unnamed;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

import com.galvavan.harbor.admin.HarborDeviceAdminReceiver;

import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class HarborServices {
    public final ComponentName adminComponent;
    public final DelegatingHolder sessionHolder;
    public final PackageInfoSource devicePolicyHelper;
    public final ValueTriple policyContext;
    public final PackageInfoSource storageHelper;
    public final ValueTriple packageManagerContext;
    public final ValueTriple packageContext;
    public final ProfileOwnerState userContext;
    public final FieldSlot profileHelper;
    public final LaunchController accountHelper;
    public final ShortcutRepository appDataHelper;

    public HarborServices(Application app) {
        ComponentName componentName = new ComponentName(app, HarborDeviceAdminReceiver.class);
        this.adminComponent = componentName;
        this.sessionHolder = new DelegatingHolder(5, app);
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(DevicePolicyManager.class);
        this.devicePolicyHelper = new PackageInfoSource(dpm);

        ValueTriple policyContext = new ValueTriple();
        policyContext.first = componentName;
        policyContext.second = (DevicePolicyManager) app.getSystemService(DevicePolicyManager.class);
        policyContext.third = app.getPackageName();
        this.policyContext = policyContext;

        String packageName = app.getPackageName();
        // The set is this app's own package plus the Android settings, package installer and
        // permission controller package names; it becomes userContext.packages.
        Set<String> set = SetsKt.setOf(new String[]{
                packageName,
                "com.android.settings",
                "com.android.packageinstaller",
                "com.google.android.packageinstaller",
                "com.android.permissioncontroller"
        });
        ProfileOwnerState userContext = new ProfileOwnerState();
        userContext.context = app;
        userContext.adminComponent = componentName;
        userContext.packages = set;
        userContext.devicePolicyManager = (DevicePolicyManager) app.getSystemService(DevicePolicyManager.class);

        // isProfileOwner may throw. Any Throwable becomes a ResultFailure, so building the
        // services never fails at this step.
        Object result;
        try {
            result = userContext.isProfileOwner();
        } catch (Throwable error) {
            result = new ResultFailure(error);
        }

        // A failed query counts as false.
        if (result instanceof ResultFailure) {
            result = Boolean.FALSE;
        }

        // Only a successful true result calls activate; false, or a query that threw, skips it.
        if (((Boolean) result).booleanValue()) {
            List defaults = OwnerHelper.defaults;
            DevicePolicyManager dpmPolicy = (DevicePolicyManager) userContext.devicePolicyManager;
            ComponentName adminComponent = (ComponentName) userContext.adminComponent;
            OwnerHelper.activate(dpmPolicy, adminComponent);
        }
        this.userContext = userContext;

        ValueTriple packageContext = new ValueTriple();
        packageContext.first = app;
        packageContext.second = userContext;
        packageContext.third = app.getPackageManager();
        this.packageContext = packageContext;

        ValueTriple packageManagerContext = new ValueTriple();
        packageManagerContext.first = app.getPackageManager();

        // The initializer is built around packageManagerContext while its second and third fields
        // are still unset, and is then wrapped in a LazyValue stored in that same triple.
        HarborFactory initializer = new HarborFactory(0, packageManagerContext);

        packageManagerContext.second = new LazyValue(initializer);
        packageManagerContext.third = new DrawableCache(64);
        this.packageManagerContext = packageManagerContext;

        // storageHelper wraps the PackageManager, while devicePolicyHelper uses the same
        // PackageInfoSource class around the DevicePolicyManager.
        this.storageHelper = new PackageInfoSource(app.getPackageManager());
        this.appDataHelper = new ShortcutRepository(app);
        this.profileHelper = new FieldSlot(app);
        this.accountHelper = new LaunchController(app);
    }
}
