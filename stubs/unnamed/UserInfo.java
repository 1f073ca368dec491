// Stand-in for the argument of a library composable re-run by ComposeLambda2 case 0; the value composes
// itself.
package unnamed;

public interface UserInfo {
    void show(UiComposer composer, int changed);
}
