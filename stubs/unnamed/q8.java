// Stand-in for the Compose class R8 named q8, of which MultiCaseFunction reads only the stability flag ($stable, R8
// name a), to initialise the class.
package unnamed;

public final class q8 {
    public static final int a = 0;

    private q8() {
    }
}
