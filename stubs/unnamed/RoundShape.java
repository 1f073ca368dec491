// Stand-in for Compose foundation's RoundedCornerShape given in percent of the shorter side.
package unnamed;

public final class RoundShape {
    public final int percent;

    public RoundShape(int percent) {
        this.percent = percent;
    }
}
