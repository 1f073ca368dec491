// Stand-in for Compose UI's PointerInputEventData: one pointer of an input event. Positions are packed
// offsets (x high float bits, y low).
package unnamed;

import java.util.List;

public final class RawPointerData {
    public final long id;
    public final long uptime;
    public final long screenPosition;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean enterExitFlag;
    public final List<?> history;
    public final long scrollDelta;
    public final long originalPosition;
    public final int classification;

    public RawPointerData(long id, long uptime, long screenPosition, long position, boolean down, float pressure,
            int type, boolean enterExitFlag, List<?> history, long scrollDelta, long originalPosition,
            int classification) {
        this.id = id;
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.enterExitFlag = enterExitFlag;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.classification = classification;
    }
}
