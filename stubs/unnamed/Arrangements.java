// Stand-in for Compose foundation's Arrangement.Top and Arrangement.Start: children packed at the start,
// no gap.
package unnamed;

public final class Arrangements {
    public static final Spacing columnArrangement = new Spacing(0.0F, null);
    public static final Spacing rowArrangement = new Spacing(0.0F, null);

    private Arrangements() {
    }
}
