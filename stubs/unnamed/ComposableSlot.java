// Stand-in for a library composable re-run by ComposeLambda2 case 10.
package unnamed;

public interface ComposableSlot {
    void render(int changed, UiComposer composer);
}
