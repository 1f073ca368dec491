// Stand-in for an R8-outlined StringBuilder tail (x61.j): append an int and a closing char, then build the string.
package unnamed;

public final class x61 {
    private x61() {
    }

    public static String j(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
