// Stand-in for a per-thread slot of Compose's Android text layer; EllipsisLeadingMarginSpan reads it and does not use it.
package unnamed;

public final class LayoutLocals {
    public static final ThreadLocal current = new ThreadLocal();

    private LayoutLocals() {
    }
}
