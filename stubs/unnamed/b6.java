// Stand-in for the Compose UI view handler that the fling listener acts on; g is its Compose view (AndroidComposeView).
package unnamed;

import android.view.View;

public final class b6 {
    public final ComposeView g;

    public b6(View root) {
        this.g = new ComposeView(root);
    }

    /** Stand-in for AndroidComposeView: a view tree root and the focus owner that moves focus in it. */
    public static final class ComposeView {
        private final y50 focusOwner;

        ComposeView(View root) {
            this.focusOwner = new y50(root);
        }

        public y50 getFocusOwner() {
            return this.focusOwner;
        }
    }
}
