// Stand-in for Compose UI's Density (pixels per dp) with the Int.toDp the files call.
package unnamed;

public interface Density {
    /** Pixels per dp. */
    float getDensity();

    /** Pixels to dp: px divided by the density. */
    default float toDp(int px) {
        return px / getDensity();
    }
}
