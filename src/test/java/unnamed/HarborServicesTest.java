/*
 * Drives the service object that the fake HarborDevice's application exposes through its
 * repository, running each HarborTask to completion under runBlocking. The first test checks app
 * lookups for an installed package and an unknown one. It runs them first without profile
 * ownership and then with it, so the order of install, owner() and setApplicationHidden matters.
 * The second test writes item records through a preferences DataStore edit and reads them back,
 * checking both the raw stored text and the parsed list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.Drawable;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import com.galvavan.harbor.HarborDevice;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HarborServices as HarborApplication builds it, and the lookups and stored records it serves. */
@RunWith(RobolectricTestRunner.class)
public class HarborServicesTest {
    /**
     * JUnit creates a new test-class instance for each test, so every test gets its own device and
     * installs or ownership cannot carry over.
     */
    private final HarborDevice device = new HarborDevice();

    /**
     * Blocks the test thread until the suspending task finishes and returns its result untyped;
     * each caller casts it to the type its task yields in these tests.
     */
    private static Object run(HarborTask task) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
    }

    @Test
    public void appLookupsAnswerForInstalledUnknownAndNotOwned() throws Exception {
        device.install("org.example.notes", "Notes", "0a1b");
        HarborServices services = (HarborServices) device.app.repository.getValue();

        // With the storage helper and kind 2, an installed package yields its label and a
        // non-system flag, and an unknown package yields null.
        AppLabelInfo label = (AppLabelInfo) run(new HarborTask(services.storageHelper, "org.example.notes", null, 2));
        assertEquals("Notes", label.label);
        assertEquals(false, label.isSystem);
        assertNull(run(new HarborTask(services.storageHelper, "org.example.unknown", null, 2)));

        Drawable icon = (Drawable) run(new HarborTask(services.packageManagerContext, "org.example.notes", null, 0));
        // The icon lookup leaves the drawable in the cache held in the context's third slot, keyed
        // by package name.
        assertNotNull(((DrawableCache) services.packageManagerContext.third).get("org.example.notes"));
        // An unknown package still gets a non-null drawable, unlike the label lookup, which gives
        // null.
        assertNotNull(run(new HarborTask(services.packageManagerContext, "org.example.unknown", null, 0)));
        assertNotNull(icon);

        assertEquals("Harbor is not the profile owner", ((ErrorState) run(new HarborTask(services.policyContext, "org.example.notes", null, 1))).message);
        assertEquals("Harbor is not the profile owner", ((ErrorState) run(new HarborTask(services.userContext, "org.example.notes", null, 3))).message);
        // Before this call the policy and user lookups both fail with the same message; after it,
        // both return SuccessState.
        device.owner();
        assertSame(DeniedStatus.INSTANCE, ((SuccessState) run(new HarborTask(services.policyContext, "org.example.notes", null, 1))).value);
        device.policy.setApplicationHidden(device.admin, "org.example.notes", true);
        // Once the package is hidden through the device policy, the user-context lookup reports
        // true.
        assertEquals(true, ((SuccessState) run(new HarborTask(services.userContext, "org.example.notes", null, 3))).value);
    }

    @Test
    public void itemRecordsAreWrittenAndReadBackFromDisk() throws Exception {
        DataStore store = PreferenceStoreName.SETTINGS.getValue(device.app);
        TaggedItemTransform tag = item -> new TaggedItem(item.packageName, item.id, "notes", true);
        // The third key repeats the first. The stored text below holds the record for id 10 only
        // once, so a repeated key adds no second record.
        for (ItemKey key : new ItemKey[] {new ItemKey(10, "org.example.notes"), new ItemKey(11, "org.example.notes"), new ItemKey(10, "org.example.notes")}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    PreferencesKt.edit(store, new HarborTask(tag, key, null, 6), continuation));
        }
        Preferences stored = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(store.getData(), continuation));
        // Records are separated by newlines and fields by tabs, in the order package, id, tag,
        // flag, with id 10 before id 11.
        assertEquals("org.example.notes\t10\tnotes\ttrue\norg.example.notes\t11\tnotes\ttrue", stored.get(PreferenceKeys.ITEMS));
        List items = ItemParser.parse((String) stored.get(PreferenceKeys.ITEMS));
        assertEquals(11, ((TaggedItem) items.get(1)).id);
    }
}
