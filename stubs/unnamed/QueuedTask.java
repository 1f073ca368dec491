// Stand-in for a merged Runnable of Compose UI; kind 26 (the one the first commit posts) drains an
// ApplyObserver's pending change sets.
package unnamed;

public final class QueuedTask implements Runnable {
    public final int kind;
    public final Object target;

    public QueuedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((ApplyObserver) target).sendNotifications();
    }
}
