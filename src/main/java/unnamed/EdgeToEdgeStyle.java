package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Three shared values held together; HarborServices fills first, second and third, and each task
 * casts them back to what it put there.
 */
public final class EdgeToEdgeStyle {
    public Object first;
    public Object second;
    public Object third;

    /** As an activity-result launcher, first being the activity that registered it: starts the intent for a result. */
    public void launch(Intent intent) {
        ((Activity) first).startActivityForResult(intent, hashCode() & 0xffff);
    }
}
