// Stand-in for Compose foundation's OverscrollConfiguration: the glow colour and draw padding of Android's overscroll
// glow.
package unnamed;

public final class OverscrollConfiguration {
    /** Compose colour long. */
    public final long glowColor;
    public final PaddingValues drawPadding;

    public OverscrollConfiguration(long glowColor, PaddingValues drawPadding) {
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }

    /** The defaults: glow Color(0xff666666), no padding. */
    public OverscrollConfiguration() {
        this(HarborComposeKt.IntToColorLong(0xff666666), new PaddingValues() {
            @Override
            public float calculateLeftPadding(LayoutDirection layoutDirection) {
                return 0.0f;
            }

            @Override
            public float calculateTopPadding() {
                return 0.0f;
            }

            @Override
            public float calculateRightPadding(LayoutDirection layoutDirection) {
                return 0.0f;
            }

            @Override
            public float calculateBottomPadding() {
                return 0.0f;
            }
        });
    }
}
