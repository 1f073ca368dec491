// Stand-in for DataStore's preferencesDataStore delegate: the store's name, which gives its file name.
package unnamed;

public final class PreferenceStoreName {
    public final String name;

    public PreferenceStoreName(String name) {
        this.name = name;
    }
}
