package unnamed;

import androidx.datastore.preferences.core.Preferences;

public final class PreferenceKeys {
    /** The stored TaggedItem lines. */
    public static final Preferences.Key ITEMS = new Preferences.Key("items");

    private PreferenceKeys() {
    }
}
