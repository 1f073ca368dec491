// Stand-in for the app's illustration colours (top-level Compose Color vals) under their R8 names.
package unnamed;

/**
 * The night harbour illustration (MultiCaseFunction case 13) as Compose colour longs: a sky running from i at the top
 * left to j at the bottom right, and stars in k.
 */
public final class na0 {
    public static final long i = HarborComposeKt.IntToColorLong(0xFF051A22);
    public static final long j = HarborComposeKt.IntToColorLong(0xFF0E3F4A);
    public static final long k = HarborComposeKt.IntToColorLong(0xFFF2FBFA);

    private na0() {
    }
}
