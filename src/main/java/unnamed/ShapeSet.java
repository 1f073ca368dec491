/*
 * A value type holding eight corner shapes, from extraSmall to extraExtraLarge, each taken from
 * the matching DefaultShapes field when it is built. Equality, hashing and the printed form all
 * cover the eight fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeSet {
    public final CornerShape extraSmall;
    public final CornerShape small;
    public final CornerShape medium;
    public final CornerShape large;
    public final CornerShape largeIncreased;
    public final CornerShape extraLarge;
    public final CornerShape extraLargeIncreased;
    public final CornerShape extraExtraLarge;

    /**
     * Takes no arguments, so instances built while the DefaultShapes fields are unchanged hold the
     * same shapes and compare equal.
     */
    public ShapeSet() {
        this.extraSmall = DefaultShapes.extraSmall;
        this.small = DefaultShapes.small;
        this.medium = DefaultShapes.medium;
        this.large = DefaultShapes.large;
        this.extraLarge = DefaultShapes.extraLarge;
        this.largeIncreased = DefaultShapes.largeIncreased;
        this.extraLargeIncreased = DefaultShapes.extraLargeIncreased;
        this.extraExtraLarge = DefaultShapes.extraExtraLarge;
    }

    /**
     * Compares field by field with areEqual, which also accepts nulls, so two sets are equal only
     * when all eight shapes are equal.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShapeSet)) return false;
        ShapeSet that = (ShapeSet) other;
        if (!Intrinsics.areEqual(this.extraSmall, that.extraSmall)) return false;
        if (!Intrinsics.areEqual(this.small, that.small)) return false;
        if (!Intrinsics.areEqual(this.medium, that.medium)) return false;
        if (!Intrinsics.areEqual(this.large, that.large)) return false;
        if (!Intrinsics.areEqual(this.extraLarge, that.extraLarge)) return false;
        if (!Intrinsics.areEqual(this.largeIncreased, that.largeIncreased)) return false;
        if (!Intrinsics.areEqual(this.extraLargeIncreased, that.extraLargeIncreased)) return false;
        return Intrinsics.areEqual(this.extraExtraLarge, that.extraExtraLarge);
    }

    public final int hashCode() {
        // Folds the eight hashes in a fixed order, multiplying the running sum by 31 before each
        // next hash is added; with hashes a and b for the first two fields, the second step gives
        // (b + 31a) * 31. Swapping two shapes therefore changes the result.
        int sum = this.extraSmall.hashCode() * 31;
        sum = (this.small.hashCode() + sum) * 31;
        sum = (this.medium.hashCode() + sum) * 31;
        sum = (this.large.hashCode() + sum) * 31;
        sum = (this.extraLarge.hashCode() + sum) * 31;
        sum = (this.largeIncreased.hashCode() + sum) * 31;
        sum = (this.extraLargeIncreased.hashCode() + sum) * 31;
        return this.extraExtraLarge.hashCode() + sum;
    }

    public final String toString() {
        // The label reads Shapes, and largeIncreased is printed before extraLarge, unlike the
        // order used by equals and hashCode.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extraLargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ')';
    }
}
