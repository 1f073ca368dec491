// Stand-in for Compose foundation's LazyListInterval: the composable content of its items (scope, index).
package unnamed;

public final class ItemGroup {
    public final Object itemContent;

    public ItemGroup(Object itemContent) {
        this.itemContent = itemContent;
    }
}
