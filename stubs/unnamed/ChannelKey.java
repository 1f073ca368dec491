// Stand-in for the SendChannel<Unit> a snapshot flow registers with the snapshot flow manager: it is told when a
// state object read while it was watched has changed.
package unnamed;

public interface ChannelKey {
    void changed();
}
