package unnamed;

/**
 * The app's colours as Compose colour longs, chosen for a light background: text and icons in
 * PRIMARY and SECONDARY, highlights in ACCENT, separators in DIVIDER, cards in SURFACE. The night
 * harbour illustration (MultiCaseFunction case 13) has its own, in IllustrationColors.
 */
public final class Palette {
    public static final long BACKGROUND = HarborComposeKt.IntToColorLong(0xFFF4F6F9);
    public static final long PRIMARY = HarborComposeKt.IntToColorLong(0xFF14233A);
    public static final long SECONDARY = HarborComposeKt.IntToColorLong(0xFF4F5D70);
    public static final long ACCENT = HarborComposeKt.IntToColorLong(0xFF1E7FA6);
    public static final long SURFACE = HarborComposeKt.IntToColorLong(0xFFFFFFFF);
    public static final long DIVIDER = HarborComposeKt.IntToColorLong(0xFFDCE1E8);

    private Palette() {
    }
}
