// Stand-in for Compose foundation's PivotBringIntoViewSpec (the TV bring-into-view spec) under its R8 name lh: b is it.
package unnamed;

public final class lh {
    public static final lh b = new lh();

    private lh() {
    }
}
