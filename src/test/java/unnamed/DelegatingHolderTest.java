/*
 * Robolectric tests for DelegatingHolder, whose constructors each store a different kind of
 * delegate and whose methods expect the matching kind. Each test builds a holder for one kind and
 * checks it against platform shadows or hand-made inputs. The areas covered are profile and owner
 * detection, copying a file through a downloads provider, spring durations and velocity limits,
 * the soft keyboard, a region's bounds, pointer history, a long list, suspended flow collection,
 * data-store updates and snapshot-watching channel managers.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Rect;
import android.graphics.Region;
import android.net.Uri;
import android.os.Looper;
import android.os.UserHandle;
import android.os.UserManager;
import android.provider.MediaStore;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowUserManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DelegatingHolderTest {
    /**
     * The Robolectric application, used for system services and as the context in the profile
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loadProfileUsersReportsKindOwnerAndProfiles() {
        // The first load runs before any shadow is configured, so the device reports a full user
        // with no profile owner.
        DelegatingHolder holder = new DelegatingHolder(5, app);
        ProfileState plain = holder.loadProfileUsers();
        assertEquals(ProfileKind.FULL_USER, plain.currentProfile);
        assertFalse(plain.profileOwner);

        // Registering a device-admin component as profile owner, marking the user as managed and
        // adding a profile with user id 10 changes what the next load reports.
        shadowOf(app.getSystemService(DevicePolicyManager.class))
                .setProfileOwner(new ComponentName(app, "com.galvavan.harbor.admin.HarborDeviceAdminReceiver"));
        ShadowUserManager users = shadowOf(app.getSystemService(UserManager.class));
        users.setManagedProfile(true);
        users.addUserProfile(UserHandle.of(10));
        ProfileState owned = holder.loadProfileUsers();
        assertEquals(ProfileKind.MANAGED_PROFILE, owned.currentProfile);
        assertTrue(owned.profileOwner);
        List<ProfileEntry> profiles = owned.profiles;
        // The entry flagged current is the calling user; the other entry is the profile added
        // above.
        ProfileEntry current = profiles.stream().filter(p -> p.current).findFirst().get();
        assertEquals(ProfileKind.MANAGED_PROFILE, current.kind);
        assertEquals(OwnerKind.LOCAL_HARBOR_PROFILE_OWNER, current.owner);
        ProfileEntry other = profiles.stream().filter(p -> !p.current).findFirst().get();
        // The added profile is recognised neither as a managed profile nor as locally owned, so it
        // gets the unknown kinds.
        assertEquals(ProfileKind.UNKNOWN_PROFILE, other.kind);
        assertEquals(OwnerKind.FOREIGN_OR_UNKNOWN, other.owner);
    }

    @Test
    public void copyToDownloadsCopiesBytesAndDropsEntryOnFailure() throws Exception {
        // Registers the test provider under the MediaStore authority so that the resolver's
        // inserts reach it and its rows can be counted.
        DownloadsProvider provider = Robolectric.setupContentProvider(DownloadsProvider.class, MediaStore.AUTHORITY);
        ContentResolver resolver = app.getContentResolver();
        ContentValues source = new ContentValues();
        // The display name contains a slash and a question mark, which the copy's name must not
        // keep.
        source.put("_display_name", "inbox/report?.txt");
        source.put("mime_type", "text/plain");
        Uri sourceUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, source);
        shadowOf(resolver).registerInputStream(sourceUri, new ByteArrayInputStream("hello harbor".getBytes()));
        // The copy is expected to become the provider's second row, id 2, and its output stream is
        // routed to the provider's writer.
        Uri next = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 2);
        shadowOf(resolver).registerOutputStreamSupplier(next, () -> provider.openWriter(next));
        DelegatingHolder holder = new DelegatingHolder(0, resolver);

        // No MIME type is passed, so the result takes text/plain from the source row.
        MediaResult copied = holder.copyToDownloads(sourceUri, null, 0);
        assertEquals(next, copied.uri);
        // The copied name is a fixed prefix, a run of digits and the source name with the
        // directory dropped and ? replaced, so inbox/report?.txt ends as report_.txt.
        assertTrue(copied.displayName, copied.displayName.matches("Harbor-\\d+-report_\\.txt"));
        assertEquals("text/plain", copied.mimeType);

        // A source with no readable bytes: the pending entry made for it is deleted again.
        Uri empty = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new ContentValues());
        // Row count before the failing copy, which must be the same afterwards.
        int before = provider.rows.size();
        // No input stream is registered for this row, so opening it throws FileNotFoundException
        // out of copyToDownloads.
        assertThrows(FileNotFoundException.class, () -> holder.copyToDownloads(empty, "image/png", 1));
        assertEquals(before, provider.rows.size());
    }

    @Test
    public void springThresholdsAndVelocityLimits() {
        // A threshold vector gives each dimension a spring settling at its own threshold: the coarse one finishes first.
        DelegatingHolder perDimension = new DelegatingHolder(new AnimVector(new AnimationVector2D(0.5f, 0.001f)), 1f, 100f);
        assertTrue(perDimension.get(0).getDurationNanos(0f, 100f, 0f) < perDimension.get(1).getDurationNanos(0f, 100f, 0f));
        // Without one, a single spring settling at 0.01 serves every dimension, so it runs longer than one settling at 0.5.
        AnimVector zero = new AnimVector(new AnimationVector2D(0f, 0f));
        AnimVector target = new AnimVector(new AnimationVector2D(100f, 100f));
        assertTrue(new DelegatingHolder(1f, 100f, new AnimVector(new AnimationVector2D(0.5f, 0.5f))).durationNanos(zero, target, zero)
                < new DelegatingHolder(1f, 100f, null).durationNanos(zero, target, zero));

        // x moves at 2000 px/s and y at -3000 px/s, so each result shows which limit its axis was held to.
        DelegatingHolder tracker = new DelegatingHolder(21);
        VelocityTracker2D axes = (VelocityTracker2D) tracker.delegate;
        // Six samples 8 ms apart, from 0 to 40 ms, with positions proportional to time on each
        // axis.
        for (long ms = 0; ms <= 40; ms += 8) {
            axes.xTracker.addDataPoint(ms, 2f * ms);
            axes.yTracker.addDataPoint(ms, -3f * ms);
        }
        // The packed pair carries 1500 for x and 5000 for y, and the holder must match calling
        // each axis tracker with its own limit, so x's 2000 is held to 1500 while y's 3000 stays
        // under 5000.
        assertEquals(PackedFloats.pack(axes.xTracker.calculateVelocity(1500f), axes.yTracker.calculateVelocity(5000f)),
                tracker.calculateVelocity(PackedFloats.pack(1500f, 5000f)));
        // A zero y limit is refused, and the message prints both limits as one pair.
        assertEquals("maximumVelocity should be a positive value. You specified=(1.0, 0.0) px/sec",
                assertThrows(IllegalArgumentException.class, () -> tracker.calculateVelocity(PackedFloats.pack(1f, 0f))).getMessage());
    }

    @Test
    public void keyboardRegionAndPointerKinds() {
        // The field is placed in a visible activity window that has focus, so that the
        // input-method shadow can show a keyboard for it.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        EditText field = new EditText(controller.get());
        controller.get().setContentView(field);
        controller.visible().windowFocusChanged(true);
        InputMethodManager imm = app.getSystemService(InputMethodManager.class);
        DelegatingHolder keyboard = new DelegatingHolder(12, field);
        keyboard.showSoftInput();
        // Idling the main looper lets any work posted to the main thread run before visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(imm).isSoftInputVisible());
        keyboard.hideSoftInput();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // Kind 13 holds its API 30 implementation, not a view: the kind-12 methods do not apply to it.
        DelegatingHolder compat = new DelegatingHolder(field);
        assertTrue(compat.delegate instanceof ViewHandle);
        // The failure is a ClassCastException, thrown because the delegate is a ViewHandle.
        assertThrows(ClassCastException.class, compat::hideSoftInput);

        DelegatingHolder region = new DelegatingHolder(8);
        region.setBounds(new IntBounds(1, 2, 30, 40));
        // The holder built with 8 holds a Region, and setBounds passes left, top, right and bottom
        // in that order to the region's rectangle.
        assertEquals(new Rect(1, 2, 30, 40), ((Region) region.delegate).getBounds());

        // This holder keeps pointer history between calls, and each change's previous fields come
        // from that history.
        DelegatingHolder producer = new DelegatingHolder(2);
        // The mapper adds 5 to every position, so 100 maps to 105.
        PositionMapper mapper = screen -> screen + 5;
        PointerChange first = pointer(producer, mapper, 10, 100, true);
        // The first event has no history: previousDown is false and previousUptime is the event's
        // own uptime, 10.
        assertFalse(first.previousDown);
        assertEquals(10, first.previousUptime);
        // The second down event sees the first one as down, at uptime 10, with its position 100
        // mapped to 105.
        PointerChange moved = pointer(producer, mapper, 20, 200, true);
        assertTrue(moved.previousDown);
        assertEquals(10, moved.previousUptime);
        assertEquals(105, moved.previousPosition);
        pointer(producer, mapper, 30, 300, false);
        // After the pointer was lifted at uptime 30, the next down has no down before it, and
        // previousPosition equals this event's own 400.
        PointerChange again = pointer(producer, mapper, 40, 400, true);
        assertFalse(again.previousDown);
        assertEquals(400, again.previousPosition);
    }

    /**
     * Wraps one raw pointer record, with position passed for each of its position arguments, and
     * returns the first change of the event the holder produces.
     */
    private static PointerChange pointer(DelegatingHolder producer, PositionMapper mapper, long uptime, long position, boolean down) {
        RawPointerData data = new RawPointerData(7, uptime, position, position, down, 1f, 1, false, List.of(), 0, position, 0);
        return (PointerChange) producer.createPointerEvent(new RawPointerEvent(List.of(data)), mapper).changes.values[0];
    }

    @Test
    public void longListCollectAndUpdateData() {
        // The holder built from a long array wraps a MutableLongList; only the first size slots of
        // content hold elements, so only those are compared.
        MutableLongList buffer = (MutableLongList) new DelegatingHolder(new long[]{4, 5, 6}).delegate;
        assertArrayEquals(new long[]{4, 5, 6}, Arrays.copyOf(buffer.content, buffer.size));

        // The collector suspends on the emission; resuming it finishes collect through the caller's continuation.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        List<Object> seen = new ArrayList<>();
        Continuation<?>[] pending = new Continuation<?>[1];
        // The collector records each value, keeps the continuation so the test can resume it
        // later, and returns COROUTINE_SUSPENDED to suspend the emission.
        ValueCollector collector = (value, cont) -> {
            seen.add(value);
            pending[0] = cont;
            return suspended;
        };
        // The flow body emits "a" to whatever collector it is given, passing its own continuation
        // along.
        DelegatingHolder flow = new DelegatingHolder(3, (SuspendBlock) (c, k) -> ((ValueCollector) c).emit("a", (Continuation) k));
        Object[] done = new Object[1];
        Continuation<Object> caller = new Continuation<>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                done[0] = result;
            }
        };
        // collect returns the suspension marker, because the emission suspended before the body
        // could finish.
        assertSame(suspended, flow.collect(collector, caller));
        ((Continuation<Object>) pending[0]).resumeWith(Unit.INSTANCE);
        // Resuming the stored continuation lets the body end, and collect then delivers Unit to
        // caller.
        assertEquals(List.of("a"), seen);
        assertSame(Unit.INSTANCE, done[0]);

        // updateData runs the transform through the store it holds.
        Preferences.Key<Integer> count = PreferencesKeys.intKey("count");
        // Stub store whose updateData runs the transform at once on empty preferences and returns
        // the result; dataFlow hands back the flow above.
        ValueStore store = new ValueStore() {
            public Object updateData(SuspendBlock transform, ContinuationBase continuation) {
                return transform.invoke(PreferencesFactory.createEmpty(), continuation);
            }

            public ValueFlow dataFlow() {
                return flow;
            }
        };
        // The transform copies the preferences, sets count to 3 and returns the copy, which
        // updateData passes straight back.
        MutablePreferences updated = (MutablePreferences) new DelegatingHolder(4, store).updateData((p, k) -> {
            MutablePreferences next = ((Preferences) p).toMutablePreferences();
            next.set(count, 3);
            return next;
        }, new CollectContinuation(flow, caller));
        assertEquals(3, (int) updated.get(count));
    }

    @Test
    public void runAndWatchNotifiesChannelsAndPromotes() {
        // Two snapshot states read inside the watched blocks, so that writes to them later notify
        // the channels that read them.
        MutableState<Integer> a = SnapshotStateKt.mutableStateOf(1, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Integer> b = SnapshotStateKt.mutableStateOf(2, SnapshotStateKt.structuralEqualityPolicy());
        DelegatingHolder watcher = new DelegatingHolder(3, new SingleChannelManager());
        int[] calls = new int[2];
        // Each channel key counts its own notifications in calls.
        ChannelKey first = () -> calls[0]++;
        ChannelKey second = () -> calls[1]++;
        // runAndWatch returns the block's value, 1 + 2 = 3, and records that first read both a and
        // b.
        assertEquals(3, watcher.runAndWatch(first, () -> a.getValue() + b.getValue()));
        a.setValue(5);
        // sendApplyNotifications delivers the write to a, after which first has been called once
        // and second not at all.
        Snapshot.Companion.sendApplyNotifications();
        assertArrayEquals(new int[]{1, 0}, calls);
        // A second channel promotes the manager; the first channel's watches move over.
        assertEquals(2, watcher.runAndWatch(second, b::getValue));
        assertTrue(watcher.delegate instanceof MultiChannelManager);
        // b was read under both channels, so writing it notifies each: first reaches 2 and second
        // reaches 1.
        b.setValue(7);
        Snapshot.Companion.sendApplyNotifications();
        assertArrayEquals(new int[]{2, 1}, calls);
        // A holder with no manager refuses to watch.
        assertThrows(IllegalStateException.class, () -> new DelegatingHolder(3, null).runAndWatch(first, b::getValue));
    }
}
