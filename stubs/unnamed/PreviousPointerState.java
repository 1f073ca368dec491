// Stand-in for Compose UI's PointerInputChangeEventProducer.PointerInputData: last state of a pointer that is down.
package unnamed;

public final class PreviousPointerState {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public PreviousPointerState(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
