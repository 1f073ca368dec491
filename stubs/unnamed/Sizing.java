// Stand-in for Compose foundation's size modifiers.
package unnamed;

public final class Sizing {
    private Sizing() {
    }

    /** Modifier.size(dp): width and height. */
    public static UiModifier size(UiModifier modifier, float size) {
        return modifier.then(new UiModifier.Size(size, size));
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return modifier.then(new UiModifier.Fill(fraction, Float.NaN));
    }

    public static UiModifier fillMaxSize(UiModifier modifier, float fraction) {
        return modifier.then(new UiModifier.Fill(fraction, fraction));
    }
}
