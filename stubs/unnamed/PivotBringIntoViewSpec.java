// Stand-in for Compose foundation's PivotBringIntoViewSpec (the TV bring-into-view spec).
package unnamed;

public final class PivotBringIntoViewSpec {
    public static final PivotBringIntoViewSpec INSTANCE = new PivotBringIntoViewSpec();

    private PivotBringIntoViewSpec() {
    }
}
