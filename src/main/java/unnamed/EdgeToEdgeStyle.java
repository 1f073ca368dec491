package unnamed;

import android.content.Intent;

/**
 * Three shared values held together; HarborServices fills first, second and third, and each task
 * casts them back to what it put there. ComponentActivity.g makes one its activity-result launcher:
 * first the activity, second the request code, third the contract.
 */
public final class EdgeToEdgeStyle {
    public Object first;
    public Object second;
    public Object third;

    /** Starts the contract's intent for input, for a result delivered to the registered callback. */
    public void launch(Intent input) {
        ((ComponentActivity) first).startActivityForResult(((StartActivityForResult) third).createIntent(input), (Integer) second);
    }
}
