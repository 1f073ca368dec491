// Stand-in for Compose foundation's lazy list item provider: the item content its items are composed from.
package unnamed;

public final class ComposeHost {
    public final ItemContent content;

    public ComposeHost(ItemContent content) {
        this.content = content;
    }
}
