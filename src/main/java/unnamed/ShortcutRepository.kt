package unnamed

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * Pinned shortcut records in the settings store: shortcut_<id> holds the package and
 * shortcut_signers_<id> its signing digests; apps recorded without a pinned shortcut are plain
 * entries under [shortcutKey], one "package, label, requested" line each.
 */
class ShortcutRepository(@JvmField val application: Application) {
    @Suppress("UNCHECKED_CAST")
    private val store get() = PreferenceStoreName.SETTINGS.getValue(application) as DataStore<Preferences>

    suspend fun addShortcut(id: String, packageName: String, signatures: Collection<String>) {
        store.edit { preferences ->
            preferences[stringPreferencesKey("shortcut_$id")] = packageName
            preferences[stringSetPreferencesKey("shortcut_signers_$id")] = signatures.toSet()
        }
    }

    /** Records packageName with its label and whether a pin was requested, replacing its earlier entry. */
    suspend fun addEntry(packageName: String, label: String, requested: Boolean) {
        store.edit { preferences ->
            val kept = (preferences[shortcutKey] ?: "").lines().filter { it.isNotBlank() && it.substringBefore('\t') != packageName }
            preferences[shortcutKey] = (kept + "$packageName\t$label\t$requested").joinToString("\n")
        }
    }

    /** The package and signing digests stored for id, or null for an unknown id. */
    suspend fun shortcut(id: String): Pair<String, Set<String>>? {
        val preferences = store.data.first()
        val packageName = preferences[stringPreferencesKey("shortcut_$id")] ?: return null
        return packageName to (preferences[stringSetPreferencesKey("shortcut_signers_$id")] ?: emptySet())
    }

    /** The pinned shortcuts' ids with their packages. */
    suspend fun shortcuts(): Map<String, String> =
        store.data.first().asMap().entries
            .filter { it.key.name.startsWith("shortcut_") && !it.key.name.startsWith("shortcut_signers_") && it.key != shortcutKey }
            .associate { it.key.name.removePrefix("shortcut_") to it.value as String }

    /** Removes both keys of a shortcut (HarborActionContinuation action 3). */
    suspend fun forget(id: String) {
        @Suppress("UNCHECKED_CAST")
        store.edit(HarborActionContinuation(id, null, 3) as suspend (MutablePreferences) -> Unit)
    }

    /** Forgets the plain entries; pinned shortcut records stay. */
    suspend fun clearEntries() {
        store.edit { it.remove(shortcutKey) }
    }

    companion object {
        @JvmField
        val shortcutKey: Preferences.Key<String> = stringPreferencesKey("shortcut_entries")
    }
}
