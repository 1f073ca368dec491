package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.InputDeviceBuilder;
import org.robolectric.shadows.ShadowInputEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // HarborApplication is not built yet
public class InputFragmentsTest {
    private static final InputDevice DPAD =
            InputDeviceBuilder.newBuilder().setId(7).setSources(InputDevice.SOURCE_DPAD).build();

    private static Object key(int kind, Object first, Object second, int action, int code, int source) {
        KeyEvent event = new KeyEvent(0, 0, action, code, 0, 0, DPAD.getId(), 0, 0, source);
        ((ShadowInputEvent) Shadow.extract(event)).setDevice(DPAD);
        return new KeyEventHandler(kind, first, second).invoke(new KeyEventWrapper(event));
    }

    @Test
    public void flagLambdaClearsFlagOnlyWhenConditionFailsAndNeverConsumes() {
        MutableState<Boolean> flag = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        assertEquals(false, key(0, (Condition) () -> true, flag, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 257));
        assertTrue(flag.getValue());
        assertEquals(false, key(0, (Condition) () -> false, flag, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 257));
        assertFalse(flag.getValue());
    }

    @Test
    public void backKeyUpDeselectsOnlyWhileSelectionHandlesShow() {
        TextFieldController field = new TextFieldController();
        SelectionController selection = new SelectionController();
        selection.updateSelection("0..4");
        assertEquals(false, key(1, field, selection, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 257));
        field.handle.setValue(HandleState.Selection);
        assertEquals(false, key(1, field, selection, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 257));
        assertEquals("0..4", selection.selection.getValue());
        assertEquals(true, key(1, field, selection, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 257));
        assertEquals(null, selection.selection.getValue());
    }

    @Test
    public void dpadKeyDownMovesFocusAndCentreShowsKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        View top = new View(activity);
        View bottom = new View(activity);
        for (View v : new View[] {top, bottom}) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            root.addView(v, new LinearLayout.LayoutParams(200, 100));
        }
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        top.requestFocus();
        FocusMoverImpl focus = new FocusMoverImpl(root);
        TextFieldController field = new TextFieldController();
        field.keyboardController = new SoftKeyboard(top);
        int dpadSource = InputDevice.SOURCE_DPAD;

        assertEquals(false, key(4, focus, field, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN, dpadSource));
        assertEquals(false, key(4, focus, field, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 257));
        assertTrue(top.isFocused());
        assertEquals(true, key(4, focus, field, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, dpadSource));
        assertTrue(bottom.isFocused());
        assertEquals(false, key(4, focus, field, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, dpadSource));
        assertEquals(true, key(4, focus, field, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP, dpadSource));
        assertTrue(top.isFocused());

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertEquals(true, key(4, focus, field, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, dpadSource));
        assertTrue(shadowOf(imm).isSoftInputVisible());
        field.keyboardController = null;
        assertEquals(true, key(4, focus, field, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, dpadSource));
    }

    @Test
    public void cancelRemovesOnlyItsWaiter() {
        WaiterRegistry registry = new WaiterRegistry();
        Waiter mine = new Waiter() { };
        Waiter other = new Waiter() { };
        registry.waiters.addAll(Arrays.asList(other, mine));
        Object result = new KeyEventHandler(3, registry, mine).invoke(new CancellationException());
        assertSame(Unit.INSTANCE, result);
        assertEquals(List.of(other), registry.waiters);
    }

    @Test
    public void snapshotKindTakesFreshRuntimeIdAndReportsWrites() {
        MutableState<Integer> state = SnapshotStateKt.mutableStateOf(1, SnapshotStateKt.structuralEqualityPolicy());
        List<Object> written = new ArrayList<>();
        Function1<Object, Unit> reads = o -> Unit.INSTANCE;
        Function1<Object, Unit> writes = o -> {
            written.add(o);
            return Unit.INSTANCE;
        };
        MutableSnapshot snapshot = (MutableSnapshot) new KeyEventHandler(2, reads, writes)
                .invoke(SnapshotIdSet.Companion.getEMPTY());
        Snapshot later = Snapshot.Companion.takeSnapshot(null);
        assertTrue(later.getSnapshotId() > snapshot.getSnapshotId());
        snapshot.enter(() -> {
            state.setValue(2);
            return Unit.INSTANCE;
        });
        assertEquals(List.of(state), written);
        later.dispose();
        snapshot.dispose();
    }

    @Test
    public void defaultKindMapsIndexToItemKey() {
        Function1<Object, Object> keyOf = item -> "key-" + item;
        assertEquals("key-b", new KeyEventHandler(9, keyOf, List.of("a", "b")).invoke(1));
    }
}
