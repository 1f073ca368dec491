/*
 * Drives Harbor's main screen through the clicks a person makes, then checks the screen's texts,
 * the device policy state, started intents and toasts. Each test sets up its HarborDevice first
 * (ownership, installed apps, a commands folder) and only then starts MainActivity, so the first
 * load already sees that state. Screen changes after a click show up only once settle(main) has
 * run, so every direct performClick is followed by one. The ProvisioningShadow's static flag
 * decides whether the work-profile button may launch provisioning.
 */
package com.galvavan.harbor;

import static com.galvavan.harbor.HarborDevice.click;
import static com.galvavan.harbor.HarborDevice.find;
import static com.galvavan.harbor.HarborDevice.inRow;
import static com.galvavan.harbor.HarborDevice.settle;
import static com.galvavan.harbor.HarborDevice.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ShortcutManager;
import android.widget.EditText;
import android.widget.Switch;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.BackgroundTaskTest;

/** The main screen's jobs through its own controls, the app started as a person starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp", shadows = BackgroundTaskTest.ProvisioningShadow.class)
public class MainScreenTest {
    /**
     * Gives each test a fresh directory that is removed afterwards; the advanced-tools test hands
     * a bin folder from it to the device.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit builds a new test instance for each test, so no HarborDevice set up by one test
     * carries over to the next.
     */
    private final HarborDevice device = new HarborDevice();

    private MainActivity start() {
        // setup() takes the activity through create, start and resume, and settle then lets
        // pending work finish, so the first assertions see a loaded screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(main);
        return main;
    }

    private MainActivity ownerWithApps() {
        // Harbor becomes owner and the three apps are installed before the activity exists, so
        // they are in the first list it shows.
        device.owner().install("org.example.notes", "Notes", "0a1b").install("org.example.maps", "Maps", "2c3d")
                .install("com.android.settings", "Settings", "4e5f");
        return start();
    }

    @Test
    public void appSwitchFreezesAndUnfreezes() {
        device.owner().install("org.example.other", "Other", "6a7b");
        // Clearing FLAG_INSTALLED on this package's info in the shadow package manager leaves the
        // app known to the device but not installed for this user, which the list must leave out.
        shadowOf(device.app.getPackageManager()).getInternalMutablePackageInfo("org.example.other").applicationInfo.flags
                &= ~ApplicationInfo.FLAG_INSTALLED;
        // Maps is hidden through the policy before the screen starts, so it is listed already
        // frozen with the "frozen, cross-profile denied" label.
        device.install("org.example.maps", "Maps", "2c3d").policy.setApplicationHidden(device.admin, "org.example.maps", true);
        MainActivity main = ownerWithApps();
        // Another user's app is not listed, under its label or its name; a frozen one is.
        List<String> shown = texts(main);
        assertFalse(shown.toString(), shown.contains("Other") || shown.contains("org.example.other"));
        assertTrue(shown.toString(), shown.contains("frozen, cross-profile denied"));
        inRow(main, "Notes", view -> view instanceof Switch).performClick();
        settle(main);
        assertTrue(device.policy.isApplicationHidden(device.admin, "org.example.notes"));
        // After Notes is frozen the label must appear exactly twice, once for Maps and once for
        // Notes; the message prints the whole screen if the count is wrong.
        assertEquals(texts(main).toString(), 2, texts(main).stream().filter("frozen, cross-profile denied"::equals).count());
        // The same switch toggles back, so a second click must unhide Notes.
        inRow(main, "Notes", view -> view instanceof Switch).performClick();
        settle(main);
        assertFalse(device.policy.isApplicationHidden(device.admin, "org.example.notes"));
    }

    @Test
    public void freezingTheSelectedAppsReportsAndClearsTheSelection() {
        MainActivity main = ownerWithApps();
        // Two "Select" clicks must leave two rows marked "Selected", which the count below checks.
        click(main, "Select");
        click(main, "Select");
        assertEquals(2, texts(main).stream().filter("Selected"::equals).count());
        // The report gives the number of apps frozen, here 2, Maps among them, and afterwards no
        // row may still be marked "Selected".
        click(main, "Freeze selected");
        assertTrue(texts(main).toString(), texts(main).contains("Frozen 2 apps"));
        assertTrue(device.policy.isApplicationHidden(device.admin, "org.example.maps"));
        assertFalse(texts(main).contains("Selected"));
    }

    @Test
    public void createWorkProfileStartsProvisioningAndTheStatusFollowsOwnership() {
        // The flag must be set before the click, because the button asks isProvisioningAllowed
        // before it starts provisioning.
        BackgroundTaskTest.ProvisioningShadow.allowed = true;
        MainActivity main = start();
        click(main, "Create work profile");
        // The shadow records the provisioning intent instead of launching it, so its action can be
        // checked.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE, started.getAction());
        assertTrue(texts(main).contains("Work profile setup started"));

        // Harbor becomes owner only after the screen is up; the broadcast and a settle must be
        // enough for the status line to follow, without restarting the activity.
        device.owner();
        device.app.sendBroadcast(new Intent(DevicePolicyManager.ACTION_PROFILE_OWNER_CHANGED));
        settle(main);
        assertTrue(texts(main).contains("Harbor manages this work profile"));
    }

    @Test
    public void pinnedShortcutOpensItsFrozenAppAndCanBeForgotten() {
        MainActivity main = ownerWithApps();
        ShortcutManager shortcuts = device.app.getSystemService(ShortcutManager.class);
        // Pinning has to be reported as supported for the Pin click to leave a pinned shortcut,
        // which get(0) below reads.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        inRow(main, "Notes", view -> view instanceof android.widget.TextView && "Pin".contentEquals(((android.widget.TextView) view).getText())).performClick();
        settle(main);
        String id = shortcuts.getPinnedShortcuts().get(0).getId();
        // Freezing Notes after pinning shows what the shortcut does: opening it must unhide Notes
        // before launching it.
        device.policy.setApplicationHidden(device.admin, "org.example.notes", true);

        ShortcutEntryActivity entry = open(id);
        assertFalse(device.policy.isApplicationHidden(device.admin, "org.example.notes"));
        assertEquals("org.example.notes", shadowOf(entry).getNextStartedActivity().getPackage());
        // The entry screen finishes itself after handing off to the app.
        assertTrue(entry.isFinishing());

        // Reinstalling Notes with a different third value is reported by the entry screen as a
        // changed signing certificate, and the shortcut is refused with a toast.
        device.install("org.example.notes", "Notes", "9999");
        open(id);
        assertEquals("The app's signing certificate changed; pin its shortcut again", ShadowToast.getTextOfLatestToast());
        // An id that no pinned shortcut has gets the same message as a forgotten shortcut, which
        // is checked at the end.
        open("123e4567-e89b-12d3-a456-426614174000");
        assertEquals("This Harbor shortcut no longer exists", ShadowToast.getTextOfLatestToast());

        // Forget removes the shortcut's row, and the old id is then unknown to the entry screen as
        // well.
        click(main, "Forget");
        assertFalse(texts(main).contains("Shortcut to org.example.notes"));
        open(id);
        assertEquals("This Harbor shortcut no longer exists", ShadowToast.getTextOfLatestToast());
    }

    private static ShortcutEntryActivity open(String id) {
        // The id travels in EXTRA_SHORTCUT_ID; the activity-less settle() lets background work and
        // toasts complete before callers read ShadowToast.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra(Intent.EXTRA_SHORTCUT_ID, id);
        ShortcutEntryActivity entry = Robolectric.buildActivity(ShortcutEntryActivity.class, intent).setup().get();
        settle();
        return entry;
    }

    @Test
    public void advancedToolsRunTheUserActions() throws Exception {
        // The device is given a bin folder in the temporary directory before the screen starts.
        device.owner().commands(folder.newFolder("bin"));
        MainActivity main = start();
        // Clicking the switch itself must leave advanced tools off and hidden; the click on the
        // label at the next step is what opens them.
        inRow(main, "Advanced tools", view -> view instanceof Switch).performClick();
        settle(main);
        assertFalse(((Switch) inRow(main, "Advanced tools", view -> view instanceof Switch)).isChecked());
        assertFalse(texts(main).contains("List users"));
        click(main, "Advanced tools");
        click(main, "List users");
        List<String> shown = texts(main);
        // The device reports users 0 and 10, and 10 carries the work-profile tag.
        assertTrue(shown.toString(), shown.contains("User 0 Owner") && shown.contains("User 10 Work profile (work profile)"));

        ((EditText) find(main.getWindow().getDecorView(), view -> view instanceof EditText)).setText("Lab");
        click(main, "Create user");
        // The new user gets id 11, and its row below is labelled "User 11 Lab".
        assertTrue(texts(main).contains("Created user 11"));
        inRow(main, "User 11 Lab", view -> view instanceof android.widget.TextView && "Switch".contentEquals(((android.widget.TextView) view).getText())).performClick();
        settle(main);
        assertTrue(texts(main).contains("Switched to user 11"));
        // Installing Harbor for user 10 is refused, because a work profile is not a full Android
        // user.
        inRow(main, "User 10 Work profile (work profile)", view -> view instanceof android.widget.TextView
                && "Install Harbor".contentEquals(((android.widget.TextView) view).getText())).performClick();
        settle(main);
        assertTrue(texts(main).contains("The target is not a current full Android user"));

        // The package row's button installs it for the work profile's user, 10.
        inRow(main, "com.example.notes", view -> view instanceof android.widget.TextView
                && "Install in work profile".contentEquals(((android.widget.TextView) view).getText())).performClick();
        settle(main);
        assertTrue(texts(main).toString(), texts(main).contains("Package com.example.notes installed for user: 10"));
    }
}
