package unnamed;

import android.app.Application;

import java.io.File;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/// Pinned shortcut records (shortcut_<id>, shortcut_signers_<id>) and the plain entries of apps without one.
public final class ShortcutRepository {
    /** The plain entries addEntry records. */
    public static final Preferences.Key shortcutKey = new Preferences.Key("shortcut_entries");
    public final Application application;
    private DataStore store;

    public ShortcutRepository(Application application) {
        this.application = application;
    }

    /** The records' store, made on first use: datastore/shortcuts.preferences_pb in the app's files. */
    public synchronized DataStore store() {
        if (store == null) {
            store = PreferenceDataStoreFactory.INSTANCE.create(() -> new File(application.getFilesDir(), "datastore/shortcuts.preferences_pb"));
        }
        return store;
    }

    /** Suspends until the plain entries are forgotten; pinned shortcut records stay. */
    public Object clearEntries(Continuation continuation) {
        return PreferencesKt.edit(store(), (Function2) (preferences, inner) -> {
            ((MutablePreferences) preferences).remove(shortcutKey);
            return Unit.INSTANCE;
        }, continuation);
    }
}
