package unnamed;

import android.app.Application;

import androidx.datastore.preferences.core.Preferences;

/// The app's stored settings.
public final class FieldSlot {
    /** The stored (name, colour) lines, written by HarborActionContinuation action 7. */
    public static final Preferences.Key storedColorsKey = new Preferences.Key("stored_colors");
    public final Application application;

    public FieldSlot(Application application) {
        this.application = application;
    }
}
