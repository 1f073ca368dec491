// Stand-in for the data-class helpers Kotlin/R8 outline (hash steps, toString tails).
package unnamed;

public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** One hash step: (acc + value.hashCode()) * mult. */
    public static int hashStep(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    /** Appends the last field value and the closing character, and returns the text. */
    public static String appendLast(StringBuilder sb, float value, char close) {
        return sb.append(value).append(close).toString();
    }
}
