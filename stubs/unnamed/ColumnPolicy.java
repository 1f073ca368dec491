// Stand-in for Compose foundation's Column measure policy: vertical arrangement and horizontal alignment.
package unnamed;

import java.util.Objects;

/**
 * Only holds both values; unlike Compose's Column policy, this stub measures nothing.
 */
public final class ColumnPolicy {
    public final Spacing arrangement;
    public final HorizontalBias alignment;

    public ColumnPolicy(Spacing arrangement, HorizontalBias alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColumnPolicy && arrangement.equals(((ColumnPolicy) o).arrangement)
                && Objects.equals(alignment, ((ColumnPolicy) o).alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + Objects.hashCode(alignment);
    }
}
