// Stand-in for Compose foundation's BringIntoViewSpec: DEFAULT is BringIntoViewSpec.Default, PIVOT the TV
// PivotBringIntoViewSpec.
package unnamed;

public final class BringIntoViewSpec {
    public static final BringIntoViewSpec DEFAULT = new BringIntoViewSpec();
    public static final BringIntoViewSpec PIVOT = new BringIntoViewSpec();

    private BringIntoViewSpec() {
    }
}
