// Stand-in for Compose UI unit's Dp value-class equality (Dp.equals-impl0, not callable from Java).
package unnamed;

public final class DimensionValue {
    private DimensionValue() {
    }

    /** Dp equality compares the floats by Float.compare, so NaN (Dp.Unspecified) equals NaN. */
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
