// Stand-in for Compose UI's Alignment constants the screens use.
package unnamed;

public final class Alignments {
    public static final VerticalBias CENTER_VERTICAL = new VerticalBias(0.0F);
    public static final HorizontalBias START = new HorizontalBias(-1.0F);

    private Alignments() {
    }
}
