// Stand-in for Compose foundation's ScrollableNode under its R8 name xe1 (k1 update): holds the settings a scrolling
// container gives it (no gestures).
package unnamed;

public final class xe1 extends ModifierNode {
    public x7 overscrollEffect;
    public dv alignment;
    public fu0 arrangement;
    public a01 orientation;
    public ye1 sizing;
    public boolean wrap;
    public boolean isLtr;

    public xe1(x7 overscrollEffect, dv alignment, fu0 arrangement, a01 orientation,
            ye1 sizing, boolean wrap, boolean isLtr) {
        k1(overscrollEffect, alignment, arrangement, orientation, sizing, wrap, isLtr);
    }

    public void k1(x7 overscrollEffect, dv alignment, fu0 arrangement, a01 orientation,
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
