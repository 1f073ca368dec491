// Stand-in for Compose UI's PopupLayout (the popup's window view), with the updateParameters the Popup's
// SideEffect calls.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HarborSettings {
    public Function0 onDismissRequest;
    public WindowFlags properties;
    public String testTag;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** The popup window's WindowManager.LayoutParams flags. */
    public int windowFlags;

    /**
     * Takes the new dismiss callback, test tag and layout direction; new properties also replace the
     * window flags (equal properties leave the window alone).
     */
    public void update(Function0 onDismissRequest, WindowFlags properties, String testTag, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.testTag = testTag;
        if (!properties.equals(this.properties)) {
            this.properties = properties;
            this.windowFlags = properties.flags;
        }
        this.layoutDirection = layoutDirection;
    }
}
