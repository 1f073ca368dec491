// Stand-in for the holder of a text context-menu item label (ComposeLambda2 case 4).
package unnamed;

public final class LabelHolder {
    public final String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
