// Stand-in for Compose foundation's OverscrollConfiguration under its R8 name p01: the glow colour (a) and padding (b)
// of Android's overscroll glow.
package unnamed;

public final class p01 {
    /** Compose colour long. */
    public final long a;
    public final PaddingValues b;

    public p01(long a, PaddingValues b) {
        this.a = a;
        this.b = b;
    }

    /** The defaults: glow Color(0xff666666), no padding. */
    public p01() {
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
