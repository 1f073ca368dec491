// Stand-in for an unidentified library configuration value built from one int (DefaultSpec's shared instance).
package unnamed;

public final class ConfigSpec {
    private final int value;

    public ConfigSpec(int value) {
        this.value = value;
    }
}
