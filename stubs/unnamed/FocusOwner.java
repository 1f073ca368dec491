// Stand-in for Compose UI's FocusOwner over the plain views the Compose stand-in renders: moves focus among the
// focusable views under a root in their focus order.
package unnamed;

import android.view.View;
import java.util.ArrayList;

public final class FocusOwner {
    private final View root;

    public FocusOwner(View root) {
        this.root = root;
    }

    /**
     * Moves focus for Compose's FocusDirection 1 (Next) or 2 (Previous); other directions do not move it. Past either
     * end it wraps around only when wrapAround is true. Returns whether a view took focus.
     */
    public boolean moveFocus(int focusDirection, boolean wrapAround) {
        if (focusDirection != 1 && focusDirection != 2)
            return false;
        ArrayList<View> focusables = this.root.getFocusables(View.FOCUS_FORWARD);
        int count = focusables.size();
        if (count == 0)
            return false;
        int current = focusables.indexOf(this.root.findFocus());
        int target;
        if (current < 0)
            target = focusDirection == 1 ? 0 : count - 1;
        else
            target = current + (focusDirection == 1 ? 1 : -1);
        if (target < 0 || target >= count) {
            if (!wrapAround)
                return false;
            target = (target + count) % count;
        }
        return focusables.get(target).requestFocus();
    }
}
