// Stand-in for the argument of a library composable re-run by ComposeLambda2 case 3; the value composes itself.
package unnamed;

public interface UiModeSpec {
    void show(UiComposer composer, int changed);
}
