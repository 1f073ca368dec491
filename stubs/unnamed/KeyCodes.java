// Stand-in for Compose UI's key helpers over a platform KeyEvent (Key comparison and KeyEventType).
package unnamed;

import android.view.KeyEvent;

public final class KeyCodes {
    private KeyCodes() {
    }

    /** True when the event is for the given platform key code. */
    public static boolean matches(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }

    /** Compose KeyEventType of the event: KeyDown 2, KeyUp 1, Unknown 0. */
    public static int eventType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
