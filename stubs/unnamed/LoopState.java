// Stand-in for Compose runtime's Recomposer.State as the apply observer (ComposeLambda2 case 14) compares it, in the
// served enum's order.
package unnamed;

public enum LoopState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
