// Stand-in for Compose foundation's Arrangement.spacedBy (SpacedAligned): a gap in dp between children;
// the alignment lambda places the group when there is room left, and this stand-in keeps it at the start.
package unnamed;

public final class Spacing {
    public final float space;
    public final Object alignment;

    public Spacing(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Spacing && Float.compare(space, ((Spacing) other).space) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }
}
