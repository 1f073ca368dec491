/*
 * Checks KeyEventHandler and the Compose scroll-container nodes in isolation, without a
 * HarborApplication. The key helper wraps a raw KeyEvent and passes it to a handler built from a
 * kind number and two arguments; each kind gives those arguments a different role. The tests
 * check, kind by kind, which actions and sources are consumed and what state changes. The
 * container tests attach DirectionalLayoutNode to a bare LayoutNode host. They follow which
 * overscroll effect is attached and delegated as the host attaches, detaches, updates or changes
 * layout direction.
 */
package unnamed;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.InputDeviceBuilder;
import org.robolectric.shadows.ShadowInputEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // HarborApplication is not built yet
public class InputFragmentsTest {
    /**
     * Both sources are read from the platform so that events can be built to pass or fail a
     * handler's source check.
     */
    private static final int DPAD = InputDevice.SOURCE_DPAD;
    private static final int KEYBOARD = InputDevice.SOURCE_KEYBOARD;

    /**
     * Builds an event with device id 7 and the given source, and gives device 7 a dpad-only source
     * set. The device reports dpad even for keyboard-source events, so a handler that rejects
     * those must be reading the event's own source.
     */
    private static Object key(int kind, Object first, Object second, int action, int code, int source) {
        KeyEvent event = new KeyEvent(0, 0, action, code, 0, 0, 7, 0, 0, source);
        ((ShadowInputEvent) Shadow.extract(event))
                .setDevice(InputDeviceBuilder.newBuilder().setId(7).setSources(DPAD).build());
        return new KeyEventHandler(kind, first, second).invoke(new KeyEventWrapper(event));
    }

    /**
     * Structural equality, so writing an equal value counts as no change.
     */
    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void flagLambdaClearsFlagOnlyWhenConditionFailsAndNeverConsumes() {
        MutableState<Boolean> flag = state(true);
        assertEquals(false, key(0, (Condition) () -> true, flag, ACTION_DOWN, KEYCODE_A, KEYBOARD));
        assertTrue(flag.getValue());
        assertEquals(false, key(0, (Condition) () -> false, flag, ACTION_DOWN, KEYCODE_A, KEYBOARD));
        assertFalse(flag.getValue());
    }

    @Test
    public void backKeyUpDeselectsOnlyWhileSelectionHandlesShow() {
        TextFieldController field = new TextFieldController();
        SelectionController selection = new SelectionController();
        selection.updateSelection("0..4");
        // With no selection handle showing, back key-up is not consumed, even though a selection
        // exists.
        assertEquals(false, key(1, field, selection, ACTION_UP, KEYCODE_BACK, KEYBOARD));
        field.handle.setValue(HandleState.Selection);
        // Only key-up acts, so back key-down leaves the selection in place while the handle shows.
        assertEquals(false, key(1, field, selection, ACTION_DOWN, KEYCODE_BACK, KEYBOARD));
        assertEquals("0..4", selection.selection.getValue());
        // Key-up with the selection handle showing is consumed and clears the selection to null.
        assertEquals(true, key(1, field, selection, ACTION_UP, KEYCODE_BACK, KEYBOARD));
        assertNull(selection.selection.getValue());
    }

    @Test
    public void dpadKeyDownMovesFocusAndCentreShowsKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        View top = new View(activity);
        View bottom = new View(activity);
        for (View v : new View[] {top, bottom}) {
            // Focusable in touch mode lets each view take focus whether or not the window is in
            // touch mode. The two 200 by 100 views stack vertically, giving the focus search a
            // clear "down" neighbour.
            v.setFocusableInTouchMode(true);
            root.addView(v, new LinearLayout.LayoutParams(200, 100));
        }
        activity.setContentView(root);
        // Runs pending layout work so the views have positions before any focus search.
        shadowOf(Looper.getMainLooper()).idle();
        top.requestFocus();
        FocusMoverImpl focus = new FocusMoverImpl(root);
        TextFieldController field = new TextFieldController();
        // The soft keyboard is tied to the top view, which holds focus when the centre key is
        // sent.
        field.keyboardController = new SoftKeyboard(top);

        // Key-up is ignored even from a dpad source.
        assertEquals(false, key(4, focus, field, ACTION_UP, KEYCODE_DPAD_DOWN, DPAD));
        // Key-down from a keyboard source is also ignored, and focus stays on top.
        assertEquals(false, key(4, focus, field, ACTION_DOWN, KEYCODE_DPAD_DOWN, KEYBOARD));
        assertTrue(top.isFocused());
        assertEquals(true, key(4, focus, field, ACTION_DOWN, KEYCODE_DPAD_DOWN, DPAD));
        assertTrue(bottom.isFocused());
        // From the bottom view there is nothing further down, so the event is not consumed.
        assertEquals(false, key(4, focus, field, ACTION_DOWN, KEYCODE_DPAD_DOWN, DPAD));
        assertEquals(true, key(4, focus, field, ACTION_DOWN, KEYCODE_DPAD_UP, DPAD));
        assertTrue(top.isFocused());
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // The centre key is consumed and brings up the soft keyboard, which is hidden just before.
        assertEquals(true, key(4, focus, field, ACTION_DOWN, KEYCODE_DPAD_CENTER, DPAD));
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void cancelRemovesOnlyItsWaiterAndSnapshotKindTakesRuntimeId() {
        WaiterRegistry registry = new WaiterRegistry();
        Waiter mine = new Waiter() { };
        Waiter other = new Waiter() { };
        registry.waiters.addAll(List.of(other, mine));
        // Kind 3 treats the throwable as a cancellation, removes only its own waiter from the
        // registry and returns Unit; the other waiter stays.
        assertSame(Unit.INSTANCE, new KeyEventHandler(3, registry, mine).invoke(new CancellationException()));
        assertEquals(List.of(other), registry.waiters);

        MutableState<Integer> value = state(1);
        List<Object> written = new ArrayList<>();
        // add always returns true on an ArrayList, so the observer records each written state and
        // returns Unit.
        Function1<Object, Unit> writes = o -> written.add(o) ? Unit.INSTANCE : null;
        // Kind 2 opens a mutable snapshot from an empty id set, wiring the function arguments as
        // observers.
        MutableSnapshot snapshot = (MutableSnapshot) new KeyEventHandler(2, writes, writes)
                .invoke(SnapshotIdSet.Companion.getEMPTY());
        Snapshot later = Snapshot.Companion.takeSnapshot(null);
        // A snapshot taken afterwards has a larger id, so the handler's snapshot took a fresh id
        // from the runtime rather than a fixed one.
        assertTrue(later.getSnapshotId() > snapshot.getSnapshotId());
        snapshot.enter(() -> {
            value.setValue(2);
            return Unit.INSTANCE;
        });
        // The write made inside the snapshot reaches the observer exactly once, naming the state
        // object.
        assertEquals(List.of(value), written);
        // Both snapshots are disposed so they stop pinning their ids in the snapshot runtime.
        later.dispose();
        snapshot.dispose();
    }

    @Test
    public void defaultKindMapsIndexToItemKey() {
        Function1<Object, Object> keyOf = item -> "key-" + item;
        // Other kinds treat the argument as an index into the list and pass that element to the
        // key function: index 1 picks "b", giving "key-b".
        assertEquals("key-b", new KeyEventHandler(9, keyOf, List.of("a", "b")).invoke(1));
    }

    /**
     * Sets the orientation, the caller's own overscroll effect and the local-factory switch that
     * the host reads on attach.
     */
    private static DirectionalLayoutNode container(Orientation orientation, OverscrollEffect own, boolean useLocal) {
        DirectionalLayoutNode node = new DirectionalLayoutNode();
        node.orientation = orientation;
        node.userOverscrollEffect = own;
        node.useLocalOverscrollFactory = useLocal;
        return node;
    }

    @Test
    public void containerDelegatesOverscrollWhileAttachedAndSwapsOnFactoryChange() {
        OverscrollEffect own = new OverscrollEffect(new ModifierNode() { });
        Density density = () -> 2f;
        MutableState<AndroidEdgeEffectOverscrollFactory> factory = state(new AndroidEdgeEffectOverscrollFactory(RuntimeEnvironment.getApplication(), density, 1L, new OverscrollConfiguration().drawPadding));
        LayoutNode host = new LayoutNode();
        // Answers every composition local with the current factory, so whichever local the node
        // reads comes from the mutable state and is observed through it.
        host.compositionLocalMap = new CompositionLocalMap() {
            @SuppressWarnings("unchecked")
            public <T> T get(CompositionLocal<T> local) {
                return (T) factory.getValue();
            }
        };
        DirectionalLayoutNode node = container(Orientation.Vertical, own, false);
        // Attaching with local-factory use off attaches the caller's own effect node and hands
        // that effect to the scrollable node.
        host.attach(node);
        assertTrue(own.node.isAttached);
        assertSame(own, node.scrollableNode.overscrollEffect);
        host.detach(node);
        assertFalse(own.node.isAttached);
        host.attach(node);
        // After a detach and reattach, the delegates are the scrollable node followed by the
        // effect node, each once.
        assertEquals(List.of(node.scrollableNode, own.node), node.delegates);

        // After this update the node takes its effect from the factory, detaches the caller's
        // effect node and attaches the new one.
        node.update(own, null, null, Orientation.Vertical, null, true, false);
        OverscrollEffect a = node.factoryOverscrollEffect;
        assertFalse(own.node.isAttached);
        assertTrue(a.node.isAttached);
        assertSame(a, node.scrollableNode.overscrollEffect);
        factory.setValue(new AndroidEdgeEffectOverscrollFactory(RuntimeEnvironment.getApplication(), density, 2L, new OverscrollConfiguration().drawPadding));
        // The factory was replaced through snapshot state; sending apply notifications lets the
        // node observe the change. It then swaps the factory effect, detaching the old node a and
        // attaching b.
        Snapshot.Companion.sendApplyNotifications();
        OverscrollEffect b = node.factoryOverscrollEffect;
        assertFalse(a.node.isAttached);
        assertTrue(b.node.isAttached);
        assertSame(b, node.scrollableNode.overscrollEffect);

        DirectionalLayoutNode second = container(Orientation.Vertical, b, false);
        host.attach(second);
        // A second container given b, whose node is already attached under the first container,
        // delegates only to its scrollable node.
        assertEquals(List.of(second.scrollableNode), second.delegates);
    }

    @Test
    public void onlyHorizontalContainersFollowRtl() {
        LayoutNode host = new LayoutNode();
        host.setLayoutDirection(LayoutDirection.Rtl);
        OverscrollEffect own = new OverscrollEffect(new ModifierNode() { });
        DirectionalLayoutNode row = container(Orientation.Horizontal, own, true);
        DirectionalLayoutNode column = container(Orientation.Vertical, null, false);
        host.attach(row);
        host.attach(column);
        // Under Rtl, the row reports no reversal and the column reports reversal.
        assertFalse(row.scrollableNode.reverseDirection);
        assertTrue(column.scrollableNode.reverseDirection);
        host.setLayoutDirection(LayoutDirection.Ltr);
        // Switching the host to Ltr flips the row's reversal, and the row keeps the caller's own
        // effect throughout.
        assertTrue(row.scrollableNode.reverseDirection);
        assertSame(own, row.userOverscrollEffect);
    }
}
