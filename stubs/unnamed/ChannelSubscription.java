// Stand-in for Compose runtime's MultiSubscriptionSnapshotFlowManager.Add: state object scope is watched by channel.
package unnamed;

public final class ChannelSubscription {
    public final Object scope;
    public final ChannelKey channel;

    public ChannelSubscription(Object scope, ChannelKey channel) {
        this.scope = scope;
        this.channel = channel;
    }
}
