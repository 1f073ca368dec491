// Stand-in for Compose UI's VelocityTracker: one 1D tracker per axis.
package unnamed;

public final class VelocityTracker2D {
    public final VelocityTracker1D xTracker = new VelocityTracker1D();
    public final VelocityTracker1D yTracker = new VelocityTracker1D();
}
