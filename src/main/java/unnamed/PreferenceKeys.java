package unnamed;

import androidx.datastore.preferences.core.Preferences;

public final class PreferenceKeys {
    /** The stored TaggedItem lines. */
    public static final Preferences.Key ITEMS = new Preferences.Key("items");
    /** Whether advanced access is switched on (guess: the Boolean CollectLambda stores; its name is not known). */
    public static final Preferences.Key ADVANCED_ENABLED = new Preferences.Key("advanced_enabled");

    private PreferenceKeys() {
    }
}
