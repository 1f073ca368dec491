// The app's illustration colours (top-level Compose Color vals).
package unnamed;

/**
 * The night harbour illustration (MultiCaseFunction case 13) as Compose colour longs: a sky running from SKY_START
 * at the top left to SKY_END at the bottom right, and STARS.
 */
public final class IllustrationColors {
    public static final long SKY_START = HarborComposeKt.IntToColorLong(0xFF051A22);
    public static final long SKY_END = HarborComposeKt.IntToColorLong(0xFF0E3F4A);
    public static final long STARS = HarborComposeKt.IntToColorLong(0xFFF2FBFA);

    private IllustrationColors() {
    }
}
