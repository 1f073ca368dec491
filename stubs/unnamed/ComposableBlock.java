// Stand-in for a library composable re-run by ComposeLambda2 case 7.
package unnamed;

public interface ComposableBlock {
    void render(int changed, UiComposer composer);
}
