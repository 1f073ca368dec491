// Stand-in for a drag callback receiver of Compose foundation (ComposeLambda2 case 9): gets a packed offset.
package unnamed;

public interface LayoutListener {
    void onSize(long packed);
}
