// Stand-in for an idling resource's callback: told when its busy count drops to zero.
package unnamed;

public interface IdleCallback {
    void onIdle();
}
