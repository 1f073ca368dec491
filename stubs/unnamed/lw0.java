// Stand-in for the holder MultiCaseFunction case 27 receives (R8 name kept): a is its optional callback.
package unnamed;

public final class lw0 {
    public final c9 a;

    public lw0(c9 a) {
        this.a = a;
    }
}
