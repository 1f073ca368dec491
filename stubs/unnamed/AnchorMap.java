// Stand-in for Compose foundation's DraggableAnchors made from a map of positions.
package unnamed;

import java.util.Map;

public final class AnchorMap {
    public final Map<?, Float> anchors;

    public AnchorMap(Map<?, Float> anchors) {
        this.anchors = anchors;
    }

    public boolean hasAnchorFor(Object value) {
        return anchors.containsKey(value);
    }
}
