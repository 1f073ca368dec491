// Stand-in for Kotlin's string-template tails: append the last value and closing character, then build.
package unnamed;

public final class StringBuilderHelpers {
    private StringBuilderHelpers() {}

    public static String appendFloatAndClose(StringBuilder sb, float value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendIntAndClose(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
