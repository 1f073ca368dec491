// Stand-in for Compose UI's focus owner: moves focus among the focusable views under a root view.
package unnamed;

import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public final class FocusMoverImpl implements FocusMover {
    private final ViewGroup root;

    public FocusMoverImpl(ViewGroup root) {
        this.root = root;
    }

    /**
     * Moves focus in a Compose FocusDirection (Next 1, Previous 2, Left 3, Right 4, Up 5, Down 6)
     * from the focused view to the nearest focusable one. With takeFocus false it only reports
     * whether such a view exists (callers pass true). Returns false when there is none.
     */
    public boolean moveFocus(int direction, boolean takeFocus) {
        int viewDirection;
        switch (direction) {
            case 1: viewDirection = View.FOCUS_FORWARD; break;
            case 2: viewDirection = View.FOCUS_BACKWARD; break;
            case 3: viewDirection = View.FOCUS_LEFT; break;
            case 4: viewDirection = View.FOCUS_RIGHT; break;
            case 5: viewDirection = View.FOCUS_UP; break;
            case 6: viewDirection = View.FOCUS_DOWN; break;
            default: throw new IllegalArgumentException("Not a move direction: " + direction);
        }
        View next = FocusFinder.getInstance().findNextFocus(root, root.findFocus(), viewDirection);
        if (next == null) {
            return false;
        }
        return !takeFocus || next.requestFocus(viewDirection);
    }
}
