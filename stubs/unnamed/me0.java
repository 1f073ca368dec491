// Stand-in for Compose UI's fling-to-focus handler state: a is the view handler, b the fling axis (1 horizontal,
// 2 vertical), c set while flings are ignored.
package unnamed;

public final class me0 {
    public final b6 a;
    public final int b;
    public boolean c;

    public me0(b6 a, int b) {
        this.a = a;
        this.b = b;
    }
}
