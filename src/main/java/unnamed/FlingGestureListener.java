package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {
    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true claims the gesture, so its later events, including the fling, keep
        // arriving.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        me0 gestureHandler = this.owner;
        b6 panelInteractionHandler = gestureHandler.a;
        // Flings are ignored while c is set. b == 1 acts only on horizontal-dominant flings and b
        // == 2 only on vertical-dominant ones. A positive velocity maps to direction 1 and a
        // negative one to 2.
        if (!gestureHandler.c) {
            int propagationDepth = gestureHandler.b;
            if (propagationDepth == 1) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    int direction = velocityX > 0.0f ? 1 : 2;
                    ((y50) panelInteractionHandler.g.getFocusOwner()).g(direction, false);
                    return true;
                }
            } else if (propagationDepth == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                int direction = velocityY > 0.0f ? 1 : 2;
                ((y50) panelInteractionHandler.g.getFocusOwner()).g(direction, false);
            }
        }
        // The fling always counts as consumed, even when no focus move happened.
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

    public FlingGestureListener(me0 me0Owner) {
        this.owner = me0Owner;
    }

    public final me0 owner;
}
