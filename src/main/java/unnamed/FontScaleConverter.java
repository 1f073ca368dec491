/*
 * Converts font sizes between sp and dp through two parallel lookup tables. Both directions call
 * FontScaleMath.interpolate and differ only in which array is the source and which the target. The
 * constructor rejects tables of unequal or zero length. equals, hashCode and toString work on
 * array contents, not on array identity.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FontScaleConverterBase {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            ThrowHelpers.requireArgument("Array lengths must match and be nonzero");
            // If requireArgument ever returned, throw null would raise a NullPointerException, so
            // no instance is built from mismatched or empty tables.
            throw null;
        }
        // The arrays are kept by reference, so later writes by the caller change conversions and
        // the hash.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float convertSpToDp(float sp) {
        return FontScaleMath.interpolate(sp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final float convertDpToSp(float dp) {
        return FontScaleMath.interpolate(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.toDpValues) + Arrays.hashCode(this.fromSpValues) * 31;
    }

    @Override
    public final String toString() {
        return "FontScaleConverter{fromSpValues=" + Arrays.toString(this.fromSpValues) + ", toDpValues=" + Arrays.toString(this.toDpValues) + "}";
    }
}
