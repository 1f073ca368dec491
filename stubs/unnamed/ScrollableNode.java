// Stand-in for Compose foundation's ScrollableNode: holds the settings a scrolling container gives it (no gestures).
package unnamed;

public final class ScrollableNode extends ModifierNode {
    public OverscrollEffect overscrollEffect;
    public FlingBehavior flingBehavior;
    public MutableInteractionSource interactionSource;
    public Orientation orientation;
    public ScrollableState state;
    public boolean enabled;
    public boolean reverseDirection;

    public ScrollableNode(OverscrollEffect overscrollEffect, FlingBehavior flingBehavior,
            MutableInteractionSource interactionSource, Orientation orientation, ScrollableState state, boolean enabled,
            boolean reverseDirection) {
        update(overscrollEffect, flingBehavior, interactionSource, orientation, state, enabled, reverseDirection);
    }

    /**
     * Only stores the settings, unlike Compose's ScrollableNode, whose update also passes them on
     * to its scrolling logic and nested-scroll handling.
     */
    public void update(OverscrollEffect overscrollEffect, FlingBehavior flingBehavior,
            MutableInteractionSource interactionSource, Orientation orientation, ScrollableState state, boolean enabled,
            boolean reverseDirection) {
        this.overscrollEffect = overscrollEffect;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
