/*
 * Places content along one axis by a bias, where -1 means the start, 0 the centre and 1 the end;
 * instances are compared and hashed by the bias alone.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float f2) {
        this.bias = f2;
    }

    public final int calculatePosition(int i2, int i3) {
        // Places size i2 within space i3: for i2=20 and i3=100, bias 0 gives round(40 * 1) = 40,
        // bias 1 gives 80 and bias -1 gives 0.
        return Math.round(((i3 - i2) / 2.0f) * (this.bias + 1));
    }

    /** {@link #calculatePosition}, under the name ComposeLambda2 calls (Alignment.Vertical.align). */
    public final int align(int size, int space) {
        return calculatePosition(size, space);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return (other instanceof VerticalBias) && Float.compare(this.bias, ((VerticalBias) other).bias) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return StringBuilderHelpers.appendFloatAndClose(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}
