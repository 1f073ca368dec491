// Stand-in for Compose foundation's DraggableAnchors: the offset of each sheet position that has an anchor.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnchorMap {
    private final Map<?, Float> anchors;

    public AnchorMap(Map<?, Float> anchors) {
        this.anchors = new LinkedHashMap<>(anchors);
    }

    public boolean hasAnchorFor(Object position) {
        return anchors.containsKey(position);
    }

    /** The anchor's offset, NaN when the position has none. */
    public float positionOf(Object position) {
        Float offset = anchors.get(position);
        return offset != null ? offset : Float.NaN;
    }
}
