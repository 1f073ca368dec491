// Stand-in for Compose foundation's Row measure policy: horizontal arrangement and vertical alignment.
package unnamed;

import java.util.Objects;

/**
 * Only holds the settings; Compose's policy also measures and places children.
 */
public final class RowPolicy {
    public final Spacing arrangement;
    public final VerticalBias alignment;

    public RowPolicy(Spacing arrangement, VerticalBias alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RowPolicy && arrangement.equals(((RowPolicy) o).arrangement)
                && Objects.equals(alignment, ((RowPolicy) o).alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + Objects.hashCode(alignment);
    }
}
