// Stand-in for top-level Compose helpers the first commit calls through one file class: Color(Int) and
// Color(Long) from Compose UI graphics and Compose runtime's rememberComposableLambda.
package unnamed;

import androidx.compose.runtime.Composer;

public final class HarborComposeKt {
    private HarborComposeKt() {
    }

    /**
     * Packs an sRGB ARGB int the way Compose's Color does: the 32 ARGB bits in the upper half, the
     * colour space id (0 = sRGB) in the low bits. {@link PathCanvas#toArgb} unpacks it.
     */
    public static long IntToColorLong(int argb) {
        return (long) argb << 32;
    }

    /** Color(0xAARRGGBB as a Long): the low 32 bits are the sRGB ARGB colour. */
    public static long LongToColorLong(long argb) {
        return IntToColorLong((int) argb);
    }

    /**
     * rememberComposableLambda(key, tracked = true, block): the lambda remembered at the next slot, made on
     * first composition and given the current block on every later one.
     */
    public static ComposeLambda RememberCachedValue(int key, Object block, UiComposer composer) {
        Object cached = composer.rememberedValue();
        if (cached == Composer.Companion.getEmpty()) {
            ComposeLambda lambda = new ComposeLambda(key, block, true);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposeLambda lambda = (ComposeLambda) cached;
        lambda.block = block;
        return lambda;
    }
}
