// Stand-in for Compose foundation's LazyLayoutItemProvider.Item: composes the item at an index.
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Composes item index of host through its interval's content, in a group keyed by the index. */
    public static void render(ComposeHost host, UiComposer composer, int changed, int index) {
        composer.startReplaceGroup(index);
        new GroupedLambda(host.content, index).invoke(composer, changed);
        composer.endGroup(false);
    }
}
