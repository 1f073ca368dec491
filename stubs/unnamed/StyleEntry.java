// Stand-in for the layout entry LayoutStyleFunction sizes (library type not known): one item of a fixed
// size in dp.
package unnamed;

public final class StyleEntry {
    public final float sizeDp;

    public StyleEntry(float sizeDp) {
        this.sizeDp = sizeDp;
    }
}
