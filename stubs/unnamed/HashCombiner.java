// Stand-in for Kotlin data-class hashCode steps: each gives (acc + hash of value) * multiplier.
package unnamed;

public final class HashCombiner {
    private HashCombiner() {}

    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
