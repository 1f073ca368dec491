/*
 * Turns fling gestures into focus moves on the Compose view held by the owning FlingFocusState,
 * reading that owner's ignoreFlings and axis fields afresh on every fling. Every callback with a
 * return value returns true, whatever it did, and onLongPress and onShowPress do nothing.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {
    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        FlingFocusState gestureHandler = this.owner;
        ComposeViewHolder viewHolder = gestureHandler.viewHolder;
        // Flings are ignored while ignoreFlings is set. Axis 1 acts only on horizontal-dominant
        // flings and axis 2 only on vertical-dominant ones. A positive velocity maps to direction 1
        // and a negative one to 2.
        if (!gestureHandler.ignoreFlings) {
            int axis = gestureHandler.axis;
            // For example, on axis 1 a fling with velocityX -800 and velocityY 300 is
            // horizontal-dominant with negative X, so moveFocus gets direction 2. Equal magnitudes
            // match neither axis test and move nothing.
            if (axis == 1) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    int direction = velocityX > 0.0f ? 1 : 2;
                    viewHolder.composeView.getFocusOwner().moveFocus(direction, false);
                    return true;
                }
            } else if (axis == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                int direction = velocityY > 0.0f ? 1 : 2;
                viewHolder.composeView.getFocusOwner().moveFocus(direction, false);
            }
        }
        // Ignored and off-axis flings still return true, the same result as a fling that moved
        // focus.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    public FlingGestureListener(FlingFocusState owner) {
        this.owner = owner;
    }

    public final FlingFocusState owner;
}
