// Stand-in for the half-open interval MultiCaseFunction case 25 prints as "[b, c)" (R8 names kept).
package unnamed;

public final class m11 {
    public final int b;
    public final int c;

    public m11(int b, int c) {
        this.b = b;
        this.c = c;
    }
}
