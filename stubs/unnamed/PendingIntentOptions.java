// Stand-in for Compose UI's text-toolbar helper that lets a PendingIntent sent from the app start its activity.
package unnamed;

import android.app.ActivityOptions;

public final class PendingIntentOptions {
    private PendingIntentOptions() {
    }

    /** Allows the activity start from the background (API 34 and newer) and returns the same options. */
    public static ActivityOptions withBackgroundLaunch(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        return options;
    }
}
