// Stand-in for Compose graphics' Color companion (packed color values).
package unnamed;

public final class DurationValue {
    /** Stability marker of the Color class ($stable); callers read it without using it. */
    public static final int marker = 0;
    /** Color.Unspecified: zero components in the Unspecified color space (id 16). */
    public static final long defaultValue = 16L;

    private DurationValue() {
    }
}
