// Stand-in for Compose foundation's default BringIntoViewSpec (BringIntoViewSpec.Default).
package unnamed;

public final class DefaultBringIntoViewSpec {
    public static final DefaultBringIntoViewSpec INSTANCE = new DefaultBringIntoViewSpec();

    private DefaultBringIntoViewSpec() {
    }
}
