// Stand-in for Compose foundation's ScrollableNode: holds the settings a scrolling container gives it (no gestures).
package unnamed;

public final class ScrollableNode extends ModifierNode {
    public OverscrollEffect overscrollEffect;
    public dv alignment;
    public fu0 arrangement;
    public Orientation orientation;
    public ye1 sizing;
    public boolean wrap;
    public boolean isLtr;

    public ScrollableNode(OverscrollEffect overscrollEffect, dv alignment, fu0 arrangement, Orientation orientation,
            ye1 sizing, boolean wrap, boolean isLtr) {
        update(overscrollEffect, alignment, arrangement, orientation, sizing, wrap, isLtr);
    }

    public void update(OverscrollEffect overscrollEffect, dv alignment, fu0 arrangement, Orientation orientation,
            ye1 sizing, boolean wrap, boolean isLtr) {
        this.overscrollEffect = overscrollEffect;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.orientation = orientation;
        this.sizing = sizing;
        this.wrap = wrap;
        this.isLtr = isLtr;
    }
}
