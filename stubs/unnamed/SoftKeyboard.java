// Stand-in for Compose UI's soft keyboard controller: shows the input method for a view.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftKeyboard implements KeyboardController {
    private final View view;

    public SoftKeyboard(View view) {
        this.view = view;
    }

    /** Asks the InputMethodManager to show the soft keyboard for the view. */
    public void show() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }
}
