// Stand-in for the Compose UI view handler that the fling listener acts on: its Compose view (AndroidComposeView).
package unnamed;

import android.view.View;

public final class ComposeViewHolder {
    public final ComposeView composeView;

    public ComposeViewHolder(View root) {
        this.composeView = new ComposeView(root);
    }

    /** Stand-in for AndroidComposeView: a view tree root and the focus owner that moves focus in it. */
    public static final class ComposeView {
        private final FocusOwner focusOwner;

        ComposeView(View root) {
            this.focusOwner = new FocusOwner(root);
        }

        public FocusOwner getFocusOwner() {
            return this.focusOwner;
        }
    }
}
