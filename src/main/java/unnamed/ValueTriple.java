package unnamed;

import android.content.Intent;

/**
 * Three values held together; whoever fills first, second and third casts them back to what it put
 * there. ComponentActivity.registerForActivityResult makes one its activity-result launcher: first
 * the activity, second the request code, third the contract.
 */
public final class ValueTriple {
    public Object first;
    public Object second;
    public Object third;

    /** Starts the contract's intent for input, for a result delivered to the registered callback. */
    public void launch(Intent input) {
        ((ComponentActivity) first).startActivityForResult(((StartActivityForResult) third).createIntent(input), (Integer) second);
    }
}
