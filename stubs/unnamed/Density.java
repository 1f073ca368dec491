// Stand-in for Compose UI's Density, joined to ui-unit's Density with the Int.toDp the files call.
package unnamed;

public interface Density extends androidx.compose.ui.unit.Density {
    /** Pixels to dp: px divided by the density. */
    default float toDp(int px) {
        return px / getDensity();
    }
}
