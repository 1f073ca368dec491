// Stand-in for Compose foundation's OverscrollEffect under its R8 name x7, as a scrolling container uses it: i is the
// node that renders it.
package unnamed;

public class x7 {
    public final us0 i;

    public x7(us0 i) {
        this.i = i;
    }
}
