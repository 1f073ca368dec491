/*
 * Turns window insets into padding values in dp. Each side asks the insets for its size using the
 * stored density, then converts that size back to dp through the same density. Left and right also
 * pass the layout direction on to the insets. Equality and hashing compare both the insets and the
 * density, so the same insets under a different density count as different padding.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingValues implements PaddingValues {
    public final WindowInsets insets;
    public final Density density;

    public InsetsPaddingValues(WindowInsets insets, Density density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float calculateBottomPadding() {
        // The insets give a size in the density's pixel units, and toDp converts it with the same
        // density object, so the two calls must agree on the density.
        return this.density.toDp(this.insets.getBottom(this.density));
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        // The layout direction is passed through unchanged, so the insets decide which physical
        // side the value belongs to.
        return this.density.toDp(this.insets.getLeft(this.density, layoutDirection));
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return this.density.toDp(this.insets.getRight(this.density, layoutDirection));
    }

    @Override
    public final float calculateTopPadding() {
        return this.density.toDp(this.insets.getTop(this.density));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
        return Intrinsics.areEqual(this.insets, insetsPaddingValues.insets) && Intrinsics.areEqual(this.density, insetsPaddingValues.density);
    }

    public final int hashCode() {
        int hashCode = this.insets.hashCode() * 31;
        // insets.hashCode() * 31 + density.hashCode(), which covers the same two fields that
        // equals compares.
        return this.density.hashCode() + hashCode;
    }

    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
