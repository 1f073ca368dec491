// Stand-in for Compose UI's Modifier: a chain of elements; the ones the screens use (padding, size, fill,
// weight, clickable) become layout parameters, padding and the click listener of the node's Android view.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public class UiModifier {
    private final UiModifier outer;
    private final UiModifier inner;

    protected UiModifier() {
        this.outer = null;
        this.inner = null;
    }

    private UiModifier(UiModifier outer, UiModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /** This chain followed by other. */
    public UiModifier then(UiModifier other) {
        if (other == BaseModifier.INSTANCE) {
            return this;
        }
        if (this == BaseModifier.INSTANCE) {
            return other;
        }
        return new UiModifier(this, other);
    }

    /** Adds the chain's elements to out, outermost first. */
    public void collect(List<UiModifier> out) {
        if (outer != null) {
            outer.collect(out);
            inner.collect(out);
        } else if (this != BaseModifier.INSTANCE) {
            out.add(this);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (outer == null || !(other instanceof UiModifier)) {
            return false;
        }
        UiModifier that = (UiModifier) other;
        return outer.equals(that.outer) && inner.equals(that.inner);
    }

    @Override
    public int hashCode() {
        return outer == null ? System.identityHashCode(this) : outer.hashCode() * 31 + inner.hashCode();
    }

    /** Padding in dp on each side. */
    public static final class Padding extends UiModifier {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Padding && ((Padding) o).start == start && ((Padding) o).top == top
                    && ((Padding) o).end == end && ((Padding) o).bottom == bottom;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(start) * 31 + Float.hashCode(top) * 17 + Float.hashCode(end) * 7 + Float.hashCode(bottom);
        }
    }

    /** Fixed width and height in dp (NaN leaves that side to the content). */
    public static final class Size extends UiModifier {
        public final float width;
        public final float height;

        public Size(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Size && Float.compare(((Size) o).width, width) == 0 && Float.compare(((Size) o).height, height) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(width) * 31 + Float.hashCode(height);
        }
    }

    /** Fills that fraction of the parent's width and height (NaN leaves that side to the content). */
    public static final class Fill extends UiModifier {
        public final float width;
        public final float height;

        public Fill(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Fill && Float.compare(((Fill) o).width, width) == 0 && Float.compare(((Fill) o).height, height) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(width) * 31 + Float.hashCode(height);
        }
    }

    /** Modifier.clickable(onClick): the node's view runs onClick when clicked. */
    public static UiModifier clickable(UiModifier modifier, Function0 onClick) {
        return modifier.then(new Click(onClick));
    }

    /** Clickable element; equal only for the same onClick. */
    public static final class Click extends UiModifier {
        public final Function0 onClick;

        public Click(Function0 onClick) {
            this.onClick = onClick;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Click && ((Click) o).onClick == onClick;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onClick);
        }
    }
}
