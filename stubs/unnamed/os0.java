// Stand-in for the Compose class R8 named os0, of which MultiCaseFunction reads only the stability flag ($stable, R8
// name b), to initialise the class.
package unnamed;

public final class os0 {
    public static final int b = 0;

    private os0() {
    }
}
