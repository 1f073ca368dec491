/*
 * Holds a default shape provider and two shared ripple configurations with unspecified size and
 * color, one filled and one outlined. create returns a shared one when the size is unspecified.
 */
package unnamed;

public abstract class SizeDefaults {
    public static final LocalValue defaultShape;
    public static final RippleConfig unspecifiedFilled;
    public static final RippleConfig unspecifiedOutlined;

    static {
        DefaultProviders providers = new DefaultProviders(27);
        defaultShape = new LocalValue(providers);
        long color;
        unspecifiedFilled = new RippleConfig(Float.NaN, color = ColorValue.UNSPECIFIED, true);
        unspecifiedOutlined = new RippleConfig(Float.NaN, color, false);
    }

    /**
     * Bit 1 of mask selects filled, and bit 2 forces ripple to NaN. For example, create(3f, 1)
     * builds a new filled config of size 3. create(x, 3) forces NaN and, when areEqual matches it,
     * returns unspecifiedFilled.
     */
    public static RippleConfig create(float ripple, int mask) {
        boolean bl2 = (mask & 1) != 0;
        if ((mask & 2) != 0) {
            ripple = Float.NaN;
        }
        long color2 = ColorValue.UNSPECIFIED;
        // Unspecified values share the cached instances.
        if (DimensionValue.areEqual(ripple, Float.NaN) && ColorValue.areEqual(color2, color2)) {
            if (bl2) {
                return SizeDefaults.unspecifiedFilled;
            }
            return SizeDefaults.unspecifiedOutlined;
        }
        return new RippleConfig(ripple, color2, bl2);
    }
}
