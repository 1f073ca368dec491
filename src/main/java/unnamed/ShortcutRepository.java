package unnamed;

import android.app.Application;

import androidx.datastore.preferences.core.Preferences;

/// Pinned shortcut records (shortcut_<id>, shortcut_signers_<id>) and the plain entries of apps without one.
public final class ShortcutRepository {
    /** The plain entries addEntry records. */
    public static final Preferences.Key shortcutKey = new Preferences.Key("shortcut_entries");
    public final Application application;

    public ShortcutRepository(Application application) {
        this.application = application;
    }
}
