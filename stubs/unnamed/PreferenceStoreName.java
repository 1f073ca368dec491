// Stand-in for androidx.datastore's preferencesDataStore(name) delegate (Android artifact, served only as an
// AAR): one preferences DataStore per application, its file made by BackgroundTask case 18
// (filesDir/datastore/<name>.preferences_pb).
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class PreferenceStoreName {
    /** The app's one settings store. */
    public static final PreferenceStoreName SETTINGS = new PreferenceStoreName("settings");

    public final String name;
    private Context owner;
    private DataStore instance;

    public PreferenceStoreName(String name) {
        this.name = name;
    }

    public synchronized DataStore getValue(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || owner != application) {
            owner = application;
            instance = PreferenceDataStoreFactory.INSTANCE.create(null, List.of(),
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                    new BackgroundTask(18, application, this));
        }
        return instance;
    }
}
