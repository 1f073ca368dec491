// Stand-in for androidx.core's SoftwareKeyboardControllerCompat API 30 implementation: holds the view whose
// window shows and hides the keyboard.
package unnamed;

import android.view.View;

public final class ViewHandle {
    public final int kind;
    public View view;

    public ViewHandle(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
