// Stand-in for the delay request DelayEmitter hands on (not kotlinx.coroutines.Delay): how long to wait.
package unnamed;

public final class Delay {
    public final long delayMillis;

    public Delay(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
