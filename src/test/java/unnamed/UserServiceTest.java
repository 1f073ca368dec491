/*
 * Runs user and package operations from UserOperation and LaunchController through
 * HarborUserServiceProxy into a HarborUserService in this process. That service runs the pm, am
 * and device.sh scripts copied for each test into a temporary bin directory. The directory reaches
 * the service only through the COMMAND_DIR_PROPERTY system property, which setUp sets before
 * building the proxy and service and tearDown clears. Results come back as SuccessState or
 * ErrorState objects, or, for direct proxy calls, as text whose first line is the exit status
 * followed by the command's output.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.galvavan.harbor.privileged.shizuku.HarborUserService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The user operations against HarborUserService through HarborUserServiceProxy and onTransact,
 * with the pm/am stand-ins of stubs/device on a fresh state per test. Plain Application: HarborApplication
 * does not build yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HarborUserServiceProxy proxy;
    private LaunchController controller;

    @Before
    public void setUp() throws IOException {
        File bin = folder.newFolder("bin");
        for (String name : new String[] {"pm", "am", "device.sh"}) {
            File copy = new File(bin, name);
            Files.copy(new File("stubs/device", name).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Files.copy makes no promise about keeping the execute bit, so each copy is marked
            // executable.
            copy.setExecutable(true);
        }
        System.setProperty(HarborUserService.COMMAND_DIR_PROPERTY, bin.getPath());
        proxy = new HarborUserServiceProxy();
        // The proxy gets the service directly as its remote instead of obtaining it by binding.
        proxy.remote = new HarborUserService();
        controller = new LaunchController(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Cleared so that no later test looks up a directory deleted along with the folder.
        System.clearProperty(HarborUserService.COMMAND_DIR_PROPERTY);
    }

    /**
     * kind chooses the operation; here 0 and 1 list packages for the parent user and the work
     * profile, and 2 switches user.
     */
    private Object run(int userId, int kind) {
        return new UserOperation(controller, userId, kind).invoke(proxy);
    }

    private static String error(Object state) {
        return ((ErrorState) state).message;
    }

    @Test
    public void listUsersResolvesParentAndWorkProfile() {
        // The device lists user 0 and work profile 10, which resolveProfiles pairs as parent and
        // work profile.
        List<AndroidUser> users = (List<AndroidUser>) ((SuccessState) LaunchController.resolveUsers(proxy)).value;
        assertEquals(2, users.size());
        assertEquals("Work profile", users.get(1).name);
        ProfilePair pair = (ProfilePair) ((SuccessState) LaunchController.resolveProfiles(proxy)).value;
        assertEquals(0, pair.parent.id);
        assertEquals(10, pair.workProfile.id);
    }

    @Test
    public void listPackagesForParentAndWorkProfileOnly() {
        assertEquals(List.of("com.android.chrome", "com.android.settings", "com.example.notes", "com.galvavan.harbor"),
                ((SuccessState) run(0, 0)).value);
        assertEquals(List.of("com.android.settings", "com.galvavan.harbor"), ((SuccessState) run(10, 1)).value);
        // Each kind checks its target first: user 10 is not the parent and user 0 is not the work
        // profile, so both calls give ErrorState messages.
        assertEquals("The package source is not the current unambiguous parent user", error(run(10, 0)));
        assertEquals("The target is not the current unambiguous work profile", error(run(0, 1)));
    }

    @Test
    public void userActionsReachTheDeviceAndReportItsAnswer() throws Exception {
        proxy.createFullUser("Lab");
        run(11, 2);
        // After the switch, the answer is exit status 0 followed by the current user, 11.
        assertEquals("0\n11\n", proxy.currentUser());
        // The work profile 10 cannot be a switch target.
        assertEquals("The target is not a switchable full Android user", error(run(10, 2)));
        assertTrue(run(11, 3) instanceof SuccessState);
        assertTrue(proxy.listPackages(11).contains("package:com.galvavan.harbor\n"));
        // A missing package gives status 1 and the package manager's error text.
        assertEquals("1\nandroid.content.pm.PackageManager$NameNotFoundException: Package com.example.none doesn't exist\n",
                proxy.installExisting("com.example.none", 10));
    }

    @Test
    public void createUserAddsFullUser() throws Exception {
        // The new user gets id 11 and is listed third, after user 0 and the work profile.
        assertEquals("0\nSuccess: created user id 11\n", proxy.createFullUser("Lab"));
        List<AndroidUser> users = (List<AndroidUser>) ((SuccessState) LaunchController.resolveUsers(proxy)).value;
        AndroidUser lab = users.get(2);
        assertEquals(11, lab.id);
        assertEquals("Lab", lab.name);
        assertTrue(lab.isFullUser());
        // The work profile is not a full user.
        assertFalse(users.get(1).isFullUser());
    }

    @Test
    public void insertAllIntoSnapshotStateList() {
        SnapshotStateList<String> list = new SnapshotStateList<>();
        list.addAll(List.of("a", "d"));
        // This constructor inserts its list at index 1 of the SnapshotStateList it is invoked
        // with. It returns Boolean.TRUE, as List.addAll(int, Collection) does when the list
        // changes.
        assertEquals(Boolean.TRUE, new UserOperation(1, new ArrayList<>(List.of("b", "c"))).invoke(list));
        assertEquals(List.of("a", "b", "c", "d"), list.toList());
    }
}
