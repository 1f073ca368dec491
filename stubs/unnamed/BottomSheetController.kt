// Stand-in for Compose Material3's SheetState: anchored positions and the suspend moves between them (hide, expand,
// partialExpand, show).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

public class BottomSheetController(private val skipPartiallyExpanded: Boolean = false) {
    @JvmField
    public val draggable: SheetDraggable = SheetDraggable()

    public suspend fun hide() {
        draggable.settleTo(SheetPosition.Hidden)
    }

    public suspend fun expand() {
        draggable.settleTo(SheetPosition.Expanded)
    }

    public suspend fun partialExpand() {
        check(!skipPartiallyExpanded) {
            "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function."
        }
        draggable.settleTo(SheetPosition.PartiallyExpanded)
    }

    public suspend fun show() {
        val target = if (draggable.anchors.hasAnchorFor(SheetPosition.PartiallyExpanded)) SheetPosition.PartiallyExpanded else SheetPosition.Expanded
        draggable.settleTo(target)
    }
}

/** Stand-in for Compose foundation's AnchoredDraggableState over sheet positions. */
public class SheetDraggable {
    @JvmField
    public var anchors: AnchorMap = AnchorMap(emptyMap<SheetPosition, Float>())

    @JvmField
    public val currentValue: MutableState<SheetPosition> = mutableStateOf(SheetPosition.Hidden)

    @JvmField
    public val offset: MutableState<Float> = mutableStateOf(Float.NaN)

    /** Moves to the target's anchor; a target without an anchor only becomes the current value. */
    public suspend fun settleTo(target: SheetPosition) {
        val position = anchors.positionOf(target)
        if (!position.isNaN()) {
            offset.value = position
        }
        currentValue.value = target
    }
}
