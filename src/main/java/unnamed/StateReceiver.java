package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/// Tells its listener that a broadcast about the profile owner state arrived; registered on the
/// application and unregistered through BackgroundTask case 3.
public final class StateReceiver extends BroadcastReceiver {
    private final Runnable onChange;

    public StateReceiver(Runnable onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onChange.run();
    }
}
