/*
 * Wraps a shader brush and an alpha as a text foreground style that paints through the brush
 * rather than a solid color. Equality, hashing and the string form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BrushStyle implements TextForegroundStyle {
    public final ShaderBrush value;
    public final float alpha;

    public BrushStyle(ShaderBrush value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public final long getColor() {
        // No solid color is offered, so callers must read the brush and alpha; this always returns
        // the unspecified marker.
        return ColorValue.UNSPECIFIED;
    }

    @Override
    public final Brush getBrush() {
        return this.value;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        // Float.compare makes two NaN alphas equal and keeps 0.0f apart from -0.0f, which matches
        // how Float.hashCode treats them below.
        return Intrinsics.areEqual(this.value, brushStyle.value) && Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    public final int hashCode() {
        // The hash is value.hashCode() * 31 + Float.hashCode(alpha), so instances that are equal
        // under equals get the same hash.
        int hashCode = this.value.hashCode() * 31;
        Float valueOf = Float.valueOf(this.alpha);
        return hashCode + (valueOf != null ? valueOf.hashCode() : 0);
    }

    public final String toString() {
        return DataClassHelpers.appendLast(new StringBuilder("BrushStyle(value=").append(this.value).append(", alpha="), this.alpha, ')');
    }
}
