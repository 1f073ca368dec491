// Stand-in for Compose UI's PointerInputChange: a pointer's current and previous state.
package unnamed;

import java.util.List;

/**
 * A plain record with no consumed flag and no consume(), unlike Compose's PointerInputChange,
 * whose changes can be consumed.
 */
public final class PointerChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousDown;
    public final int type;
    public final boolean enterExitFlag;
    public final List<?> history;
    public final long scrollDelta;
    public final long originalPosition;
    public final int classification;

    public PointerChange(long id, long uptime, long position, boolean down, float pressure, long previousUptime,
            long previousPosition, boolean previousDown, int type, boolean enterExitFlag, List<?> history,
            long scrollDelta, long originalPosition, int classification) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
        this.type = type;
        this.enterExitFlag = enterExitFlag;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.classification = classification;
    }
}
