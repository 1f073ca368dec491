// Stand-in for Compose foundation's lazy list item content: the intervals of items and the item scope.
package unnamed;

public final class ItemContent {
    public final ItemProvider provider;
    public final Object scope;

    public ItemContent(ItemProvider provider, Object scope) {
        this.provider = provider;
        this.scope = scope;
    }
}
