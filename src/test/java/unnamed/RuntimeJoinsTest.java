/*
 * Checks two joins with runtime libraries. A preferences DataStore edit driven by
 * HarborActionContinuation merges requested colours into a stored text list.
 * ParcelableMutableState survives a Parcel round trip and reports writes made inside a Compose
 * snapshot. The DataStore file lives in a per-test temporary folder, so each test starts with no
 * stored preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RuntimeJoinsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void storedColorsMergeThroughDataStoreEdit() throws Exception {
        File file = new File(folder.getRoot(), "settings.preferences_pb");
        // The file is created under the rule's folder, which JUnit deletes after the test.
        DataStore store = PreferenceDataStoreFactory.INSTANCE.create(() -> file);
        edit(store, List.of(new NamedColor("Sea", 0xFF0000FFL)));
        // A second request without Sea keeps Sea, marks it stale and sorts it after the fresh entry.
        edit(store, List.of(new NamedColor("Sand", 0xFFFFCC00L), new NamedColor("Sand", 0xFFFFCC00L)));
        Preferences stored = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(store.getData(), continuation));
        // Each line holds name, colour as eight lowercase hex digits and stale flag. The duplicate
        // Sand request appears once, and fresh entries come before stale ones.
        assertEquals("Sand\tffffcc00\tfalse\nSea\tff0000ff\ttrue", stored.get(FieldSlot.storedColorsKey));
        List parsed = EntryParser.parse((String) stored.get(FieldSlot.storedColorsKey));
        assertTrue(((StoredColor) parsed.get(1)).stale);
    }

    /**
     * Copies the request into a mutable list and runs one DataStore edit with it, blocking until
     * the edit has been written.
     */
    private static void edit(DataStore store, List requested) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                PreferencesKt.edit(store, new HarborActionContinuation(new ArrayList(requested), null, 7), continuation));
    }

    @Test
    public void parcelableStateKeepsValueAndPolicyAndNotifiesWrites() {
        ParcelableMutableState state = new ParcelableMutableState("harbor", SnapshotStateKt.referentialEqualityPolicy());
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Resets the read position to the start so the creator reads what was just written.
        parcel.setDataPosition(0);
        ParcelableMutableState restored = ParcelableMutableState.CREATOR.createFromParcel(parcel);
        assertEquals("harbor", restored.getValue());
        // The policy comes back as the same referential-equality instance, not merely an equal
        // one.
        assertSame(SnapshotStateKt.referentialEqualityPolicy(), restored.getPolicy());

        List<Object> written = new ArrayList<>();
        MutableSnapshot snapshot = Snapshot.Companion.takeMutableSnapshot(null, value -> {
            written.add(value);
            return Unit.INSTANCE;
        });
        // Making the snapshot current sends the write below into it instead of into the global
        // state.
        Snapshot previous = snapshot.makeCurrent();
        restored.setValue("lighthouse");
        // Restores the earlier snapshot before checking, so the read below sees global state,
        // where the write is not yet visible.
        snapshot.restoreCurrent(previous);
        assertEquals(List.of(restored), written);
        assertEquals("harbor", restored.getValue());
        // check() throws if applying failed; after a successful apply the new value is visible
        // globally.
        snapshot.apply().check();
        assertEquals("lighthouse", restored.getValue());
    }
}
