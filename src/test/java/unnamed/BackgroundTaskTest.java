/*
 * Calls BackgroundTask directly with a case number and that case's arguments, then reads the
 * models, states and results it leaves behind. For the app cases, appList() marks the receiver as
 * active admin and profile owner and seeds an AppListViewModel. The library cases build their
 * inputs by hand and inspect them after invoke(). ProvisioningShadow replaces
 * DevicePolicyManager's provisioning check wherever a test class lists it in its shadows, with the
 * answer taken from a static flag that a test sets before the code asks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

import com.galvavan.harbor.MainActivity;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDevicePolicyManager;

/** BackgroundTask's app cases as the screens call them, and its library cases on input. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = BackgroundTaskTest.ProvisioningShadow.class)
public class BackgroundTaskTest {
    /** The device's answer to isProvisioningAllowed, which Robolectric does not model. */
    @Implements(DevicePolicyManager.class)
    public static class ProvisioningShadow extends ShadowDevicePolicyManager {
        /**
         * Static, so a test can set it without reaching the shadow instance; while false, every
         * provisioning request is refused.
         */
        public static boolean allowed;

        @Implementation
        protected boolean isProvisioningAllowed(String action) {
            // Only the managed-profile action can be allowed; any other action is refused even
            // when the flag is set.
            return allowed && DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE.equals(action);
        }
    }

    private Application app;
    private DevicePolicyManager dpm;
    private ComponentName admin;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        dpm = app.getSystemService(DevicePolicyManager.class);
        admin = new ComponentName(app, "com.galvavan.harbor.admin.HarborDeviceAdminReceiver");
    }

    private AppListViewModel appList(AppEntry... apps) {
        // Both active admin and profile owner are set on the shadow, so ownership checks by the
        // code under test pass.
        shadowOf(dpm).setActiveAdmin(admin);
        shadowOf(dpm).setProfileOwner(admin);
        ProfileOwnerState owner = new ProfileOwnerState();
        owner.context = app;
        owner.adminComponent = admin;
        owner.devicePolicyManager = dpm;
        // No package is kept back by the owner state: only case 25's own checks refuse.
        owner.packages = Set.of();
        AppListViewModel model = new AppListViewModel(owner);
        // The seeded state starts with the message "old", which lets a test tell whether a case
        // changed the message.
        model.state.setValue(new AppListState(List.of(apps), null, Set.of("com.example.notes"), false, "old"));
        return model;
    }

    private static AppListState state(AppListViewModel model) {
        return (AppListState) model.state.getValue();
    }

    @Test
    public void toggleRefusesHarborAndLockedApps() {
        // An entry carrying Harbor's own package name is Harbor itself.
        AppEntry self = new AppEntry(app.getPackageName(), "Harbor", false, true, false, null, null);
        AppEntry settings = new AppEntry("com.android.settings", "Settings", true, true, true, null, null);
        AppListViewModel model = appList(self, settings);
        // Harbor and the Settings entry must both get the same refusal message.
        for (AppEntry refused : new AppEntry[]{self, settings}) {
            model.state.setValue(AppListState.copy(state(model), null, null, null, false, null, 15));
            new BackgroundTask(25, model, refused).invoke();
            assertEquals("This app cannot be changed from Harbor", state(model).message);
        }
    }

    @Test
    public void clearingTheSelectionEmptiesItAndLeavesSelectionMode() {
        AppListViewModel model = appList(new AppEntry("com.example.notes", "Notes", false, true, false, null, null));
        // The selection-mode flag is a snapshot state that starts true; case 26 must set it to
        // false.
        MutableState selecting = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        new BackgroundTask(26, model, selecting).invoke();
        assertEquals(Boolean.FALSE, selecting.getValue());
        assertTrue(state(model).selectedKeys.isEmpty());
        // Clearing the selection reports nothing, so the seeded message is still there.
        assertEquals("old", state(model).message);
    }

    @Test
    public void createWorkProfileIsRejectedWhenNotAllowed() {
        // The activity is only built, not set up; case 15 gets it to start activities from, and
        // the null check below shows that nothing was started.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        HarborServices services = new HarborServices(app);

        ProvisioningShadow.allowed = false;
        ProvisioningRejected rejected = (ProvisioningRejected) new BackgroundTask(15, activity, services).invoke();
        assertEquals("This device does not allow creating a work profile here", rejected.blocked.reason);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void preferenceStoreFileIsNamedAfterTheStore() {
        // The file lies under filesDir/datastore and is named after the store plus
        // ".preferences_pb", so "settings" gives settings.preferences_pb.
        assertEquals(new File(app.getFilesDir(), "datastore/settings.preferences_pb"),
                new BackgroundTask(18, app, new PreferenceStoreName("settings")).invoke());
    }

    @Test
    public void libraryCasesOnInput() {
        // 19: every element of a ScatterSet is recorded
        MutableScatterSet set = new MutableScatterSet(6);
        // Comparing as a Set below ignores the order in which case 19 records the elements.
        set.add("a");
        set.add("b");
        set.add("c");
        CompositionTracker tracker = new CompositionTracker();
        new BackgroundTask(19, set, tracker).invoke();
        assertEquals(Set.of("a", "b", "c"), Set.copyOf(tracker.recorded));

        // 21: a finished fade drops the old key's items and recomposes
        EntryRegistry registry = new EntryRegistry();
        registry.currentKey = "C";
        registry.scope = new InvalidationScope(tracker);
        // The keys are A, B, A, C and the current key is C, so finishing A must drop both A
        // entries and keep B and C in order.
        for (String key : new String[]{"A", "B", "A", "C"}) {
            registry.entries.add(new FadeEntry(key));
        }
        new BackgroundTask(21, "A", registry).invoke();
        assertEquals(List.of("B", "C"), registry.entries.stream().map(e -> ((FadeEntry) e).key).toList());
        // An invalidation recorded for the registry's scope shows that recomposition was
        // requested.
        assertTrue(tracker.invalidations.containsKey(registry.scope));

        // 6: a new selection is published, a text-only change is not
        MutableState field = SnapshotStateKt.mutableStateOf(new EditorValue("ab", 0L, null), SnapshotStateKt.structuralEqualityPolicy());
        // The selection stays 0 and only the text changes, so the field keeps "ab".
        new BackgroundTask(6, new EditorValue("abc", 0L, null), field).invoke();
        assertEquals("ab", ((EditorValue) field.getValue()).text);
        // (1L << 32) | 2L packs 1 into the upper and 2 into the lower 32 bits, a selection other
        // than 0, so the value with text "abc" is published.
        new BackgroundTask(6, new EditorValue("abc", (1L << 32) | 2L, null), field).invoke();
        assertEquals("abc", ((EditorValue) field.getValue()).text);

        // 8: stack trace of a remembered value: its group, the enclosing group, then the parent's trace
        Object remembered = new Object();
        int[] groups = {100, 0, -1, 2, 0, 200, 0, 0, 1, 0};
        SlotStore table = new SlotStore(groups, 2, new Object[]{new SlotWrapper(remembered)}, 1, new String[]{"App", "Text"});
        SlotComposer composer = new SlotComposer(table, "key", List.of("Main"));
        SourceTrace trace = (SourceTrace) new BackgroundTask(8, new CompositionHandle(composer), remembered).invoke();
        assertEquals(List.of("Text (slot 0)", "App", "Main"), trace.frames);
        // No reader is left open on the slot table once the trace is built.
        assertEquals(0, table.readers);

        // 24: magnifier centred on the cursor's line, and unspecified when dragged far past it
        TextSelectionController controller = new TextSelectionController(OffsetMapping.IDENTITY);
        // (3L << 32) | 3L packs 3 into both halves: a cursor with no range.
        controller.value = new EditorValue("hello world", (3L << 32) | 3L, null);
        controller.legacyState = new LegacyTextState(new TextDelegate(new AnnotatedText("hello world")));
        // The expected y of 20 is midway between the 10 and 30 given for the only line.
        controller.legacyState.layout = new LayoutResult(new Paragraphs(new LineMetrics(new int[]{11}, new float[]{10}, new float[]{30}), new float[]{0}, new float[]{100}), 0, 0);
        controller.handleState.setValue(HandleKind.Cursor);
        MutableState container = SnapshotStateKt.mutableStateOf(new PackedSize((401L << 32) | 50L), SnapshotStateKt.structuralEqualityPolicy());
        // The drag packs x 50 into the upper and y 5 into the lower 32 bits as raw float bits; the
        // magnifier keeps x 50 but moves y to the line's centre.
        controller.drag = new PackedOffset(((long) Float.floatToRawIntBits(50f) << 32) | Float.floatToRawIntBits(5f));
        PackedOffset magnifier = (PackedOffset) new BackgroundTask(24, controller, container).invoke();
        assertEquals(50f, magnifier.x(), 0f);
        assertEquals(20f, magnifier.y(), 0f);
        // At x 400 the drag is far past the line, so the result is compared by its raw packed
        // bits.
        controller.drag = new PackedOffset(((long) Float.floatToRawIntBits(400f) << 32) | Float.floatToRawIntBits(5f));
        assertEquals(9205357640488583168L, ((PackedOffset) new BackgroundTask(24, controller, container).invoke()).packed);

        // 7 and 16: tooltip shown on long click; sheet partially expanded only when it has that anchor
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        TooltipStateImpl tooltip = new TooltipStateImpl(false);
        assertEquals(Boolean.TRUE, new BackgroundTask(7, scope, tooltip).invoke());
        assertEquals(Boolean.TRUE, tooltip.isVisible.getValue());
        BottomSheetController sheet = new BottomSheetController(false);
        // With no anchors set, the sheet stays Hidden.
        new BackgroundTask(16, sheet, scope).invoke();
        assertEquals(SheetPosition.Hidden, sheet.draggable.currentValue.getValue());
        // Once PartiallyExpanded has an anchor at 1000, case 16 moves the sheet there and the
        // offset follows.
        sheet.draggable.anchors = new AnchorMap(Map.of(SheetPosition.Hidden, 2000f, SheetPosition.PartiallyExpanded, 1000f, SheetPosition.Expanded, 800f));
        new BackgroundTask(16, sheet, scope).invoke();
        assertEquals(SheetPosition.PartiallyExpanded, sheet.draggable.currentValue.getValue());
        assertEquals(1000f, sheet.draggable.offset.getValue(), 0f);
        CoroutineScopeKt.cancel(scope, null);
    }
}
