// Stand-in for Compose foundation's text inclusion strategy: mode 1 any overlap, otherwise contains centre.
package unnamed;

public final class RectRelation {
    public final int mode;

    public RectRelation(int mode) {
        this.mode = mode;
    }
}
