// Stand-in for Compose UI graphics' Color companion as a packed colour long (see HarborComposeKt).
package unnamed;

public final class DurationValue {
    /** Stability marker of the Color class ($stable); callers read it without using it. */
    public static final int marker = 0;
    /** Color.Unspecified: all channels zero in the Unspecified colour space (id 16). */
    public static final long UNSPECIFIED = 16L;

    private DurationValue() {
    }

    /** Color equality: the packed values are equal. */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
