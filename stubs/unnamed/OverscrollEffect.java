// Stand-in for Compose foundation's OverscrollEffect, as a scrolling container uses it: node renders it.
package unnamed;

public class OverscrollEffect {
    public final ModifierNode node;

    public OverscrollEffect(ModifierNode node) {
        this.node = node;
    }
}
