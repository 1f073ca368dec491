/*
 * Test fixture over Robolectric. The builder methods owner, install and commands each return this,
 * so a test can chain device setup before starting a screen. The static helpers drive and read the
 * started activity's view tree. settle repeatedly sleeps for real time and idles the main looper,
 * so work on other threads can post back. click finds a TextView by its exact text, climbs to the
 * nearest ancestor with a click listener, clicks it, then settles until the screen is stable. find
 * and collect both walk the tree depth-first in child order.
 */
package com.galvavan.harbor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvavan.harbor.admin.HarborDeviceAdminReceiver;
import com.galvavan.harbor.privileged.shizuku.HarborUserService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;

/** The host's device state for the app's screens, and driving them as a person does. */
public final class HarborDevice {
    /**
     * The cast requires the test configuration to use HarborApplication as the application class.
     */
    public final HarborApplication app = (HarborApplication) RuntimeEnvironment.getApplication();
    public final DevicePolicyManager policy = app.getSystemService(DevicePolicyManager.class);
    /**
     * The admin receiver's component; owner registers it both as active admin and as profile
     * owner.
     */
    public final ComponentName admin = new ComponentName(app, HarborDeviceAdminReceiver.class);

    /** Harbor as owner of the work profile. */
    public HarborDevice owner() {
        // Both shadows are set, so checks for an active admin and checks for a profile owner each
        // find Harbor.
        shadowOf(policy).setActiveAdmin(admin);
        shadowOf(policy).setProfileOwner(admin);
        return this;
    }

    /** An app with a launcher activity, signed by signer. */
    public HarborDevice install(String packageName, String label, String signer) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // The Signature(String) constructor takes the signer as hex-encoded signature bytes.
        info.signatures = new Signature[] {new Signature(signer)};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        PackageManager packages = app.getPackageManager();
        shadowOf(packages).installPackage(info);
        // The launcher is named packageName plus ".Main"; for example, "com.a" gets "com.a.Main".
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        shadowOf(packages).addActivityIfNotPresent(launcher);
        // The MAIN action with the LAUNCHER category lets queries for launchable apps find this
        // package.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(packages).addIntentFilterForActivity(launcher, filter);
        return this;
    }

    /** The pm/am stand-ins of stubs/device, with a fresh device state, as the user service's commands. */
    public HarborDevice commands(File bin) throws IOException {
        bin.mkdirs();
        // Copies the three scripts from stubs/device, a path relative to the working directory,
        // over any earlier copies, and marks each executable so it can run as a command.
        for (String name : new String[] {"pm", "am", "device.sh"}) {
            File copy = new File(bin, name);
            Files.copy(new File("stubs/device", name).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            copy.setExecutable(true);
        }
        // Deleting device.state gives the scripts a fresh state; on a missing file, delete just
        // returns false.
        new File(bin, "device.state").delete();
        // The system property points HarborUserService at this directory, and it stays set for the
        // rest of the JVM.
        System.setProperty(HarborUserService.COMMAND_DIR_PROPERTY, bin.getPath());
        return this;
    }

    /** Lets background work and the main looper finish. */
    public static void settle() {
        // Thirty rounds of a 40 ms sleep plus an idle, at least 1.2 s in all.
        for (int i = 0; i < 30; i++) {
            settleOnce();
        }
    }

    /** Settles until what activity shows has not changed for 0.6 s (or 10 s have passed). */
    public static void settle(Activity activity) {
        List<String> last = null;
        // Stops after 15 rounds in a row that show the same texts as the round before (15 × 40 ms
        // = 0.6 s), or after 250 rounds (10 s). The first round compares against null, so at least
        // 16 rounds run. Idle time is added on top of the sleeps.
        for (int i = 0, same = 0; i < 250 && same < 15; i++) {
            settleOnce();
            List<String> now = texts(activity);
            same = now.equals(last) ? same + 1 : 0;
            last = now;
        }
    }

    private static void settleOnce() {
        try {
            Thread.sleep(40);
        } catch (InterruptedException e) {
            // Turns an interrupt into an unchecked exception, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        // Runs the tasks due on the main looper, including any that background threads posted
        // during the sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the first control showing text. */
    public static void click(Activity activity, String text) {
        // Matches the whole text with contentEquals; the first match in depth-first order wins.
        View view = find(activity.getWindow().getDecorView(), shown -> shown instanceof TextView && text.contentEquals(((TextView) shown).getText()));
        // Climbs from the label to the nearest ancestor with a click listener; a non-View parent
        // such as the view root ends the climb with null.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            // The failure lists every text on screen to help locate the missing control.
            throw new AssertionError("Nothing to click shows " + text + ": " + texts(activity));
        }
        view.performClick();
        // Settles after the click, so the caller sees the screen after the work the click started.
        settle(activity);
    }

    /** The first view in the row that shows text that is wanted. */
    public static View inRow(Activity activity, String text, Predicate<View> wanted) {
        // If no TextView shows text, label is null and inRow returns null.
        View label = find(activity.getWindow().getDecorView(), shown -> shown instanceof TextView && text.contentEquals(((TextView) shown).getText()));
        View row = label;
        // Widens from the label to each ancestor in turn. The nearest enclosing view that holds a
        // wanted view becomes the row, so a switch beside its label is found in their shared
        // parent.
        while (row != null && find(row, wanted) == null) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        return row == null ? null : find(row, wanted);
    }

    /**
     * Pre-order search: the view is tested before its children, so a matching ancestor wins over
     * its descendants; gives null when nothing matches.
     */
    public static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts the screen shows, in order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so blank fields do not count as shown.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
