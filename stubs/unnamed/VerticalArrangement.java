// Stand-in for Compose foundation's Arrangement.Vertical.
package unnamed;

public interface VerticalArrangement {
    /** Writes the top of each item, sized by sizes, within totalSize into outPositions. */
    void arrange(int totalSize, Density density, int[] sizes, int[] outPositions);
}
