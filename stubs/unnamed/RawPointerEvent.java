// Stand-in for Compose UI's PointerInputEvent: the pointers of one platform input event.
package unnamed;

import java.util.List;

public final class RawPointerEvent {
    public final List<RawPointerData> pointers;

    public RawPointerEvent(List<RawPointerData> pointers) {
        this.pointers = pointers;
    }
}
