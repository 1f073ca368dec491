// Stand-in for the library composable ActionFunction re-runs: renders its argument.
package unnamed;

public interface ContentHost {
    void render(Producer argument, UiComposer composer, int changed);
}
