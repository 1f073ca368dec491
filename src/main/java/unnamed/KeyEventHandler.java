/*
 * One function object whose kind, fixed at construction, picks one of six unrelated behaviours,
 * with first and second holding the objects that behaviour needs. Kinds 0, 1 and 4 take a wrapped
 * key event and return whether it was consumed. Kind 2 builds a snapshot with a fresh id, and kind
 * 3 removes a waiter from a registry when given a throwable. Any other kind applies a function to
 * the list element at a given index.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class KeyEventHandler implements Function1 {
    /**
     * Picks the branch in invoke; the runtime types of first, second and the argument must match
     * that branch, or the casts there throw ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public KeyEventHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean handleKeyEvent;
        int kind = this.kind;
        Object obj2 = this.first;
        boolean z = false;
        switch (kind) {
            // Never consumes the event. It only sets the flag state to false when the condition no
            // longer holds and leaves the flag alone otherwise.
            case 0:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                MutableState flag = (MutableState) this.second;
                if (!((Condition) obj2).holds()) {
                    flag.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            // Consumes the event only while the field's handle state is Selection, the key code is
            // 4 (Android's back key) and KeyCodes.eventType reports 1; it then clears the
            // selection by passing null.
            case 1:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).nativeEvent;
                if (((TextFieldController) obj2).handleState() == HandleState.Selection) {
                    if (keyEvent2.getKeyCode() == 4) {
                        if (KeyCodes.eventType(keyEvent2) == 1) {
                            ((SelectionController) this.second).updateSelection(null);
                            z = true;
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 2:
                SnapshotIdSet args = (SnapshotIdSet) obj;
                long id;
                // Reading and incrementing the id under one lock means two concurrent calls can
                // never receive the same snapshot id.
                synchronized (SnapshotIds.lock) {
                    id = SnapshotIds.getNextId();
                    SnapshotIds.setNextId(id + 1);
                }
                // first and second become the snapshot's two function arguments, in that order.
                return new MutableSnapshot(id, args, (Function1) obj2, (Function1) this.second);
            case 3:
                Throwable cause = (Throwable) obj;
                WaiterRegistry registry = (WaiterRegistry) obj2;
                Object lock = registry.lock;
                Object waiter = this.second;
                // The removal synchronizes on registry.lock, so it is serialised with any other
                // code that changes the waiter list under that lock.
                synchronized (lock) {
                    ((ArrayList) registry.waiters).remove((Waiter) waiter);
                }
                return Unit.INSTANCE;
            case 4:
                KeyEvent event = ((KeyEventWrapper) obj).nativeEvent;
                FocusMover focusMover = (FocusMover) obj2;
                InputDevice device = event.getDevice();
                // Only events from a D-pad device that is either physical or reports the HDMI
                // source can be handled. Every other event returns false.
                if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD)) {
                    if (!device.isVirtual() || event.getSource() == InputDevice.SOURCE_HDMI) {
                        // Acts only when KeyCodes.eventType reports 2 and the source is not
                        // exactly the keyboard source. Arrow keys then map to moveFocus codes up
                        // 5, down 6, left 3 and right 4.
                        if (KeyCodes.eventType(event) == 2 && event.getSource() != InputDevice.SOURCE_KEYBOARD) {
                            if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_UP, event)) {
                                handleKeyEvent = ((FocusMoverImpl) focusMover).moveFocus(5, true);
                            } else if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_DOWN, event)) {
                                handleKeyEvent = ((FocusMoverImpl) focusMover).moveFocus(6, true);
                            } else if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_LEFT, event)) {
                                handleKeyEvent = ((FocusMoverImpl) focusMover).moveFocus(3, true);
                            } else if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_RIGHT, event)) {
                                handleKeyEvent = ((FocusMoverImpl) focusMover).moveFocus(4, true);
                            } else if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_CENTER, event)) {
                                // Center shows the soft keyboard when a controller exists, and it
                                // counts as handled even when there is none.
                                KeyboardController keyboardController = ((TextFieldController) this.second).keyboardController;
                                if (keyboardController != null) {
                                    ((SoftKeyboard) keyboardController).show();
                                }
                                handleKeyEvent = true;
                            } else {
                                handleKeyEvent = false;
                            }
                            z = handleKeyEvent;
                        }
                    }
                }
                return Boolean.valueOf(z);
            default:
                // The argument is an index into second, and the function in first is applied to
                // that element; an index out of range throws from List.get.
                int index = ((Number) obj).intValue();
                return ((Function1) obj2).invoke(((List) this.second).get(index));
        }
    }
}
