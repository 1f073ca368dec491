// Stand-in for Compose UI's ModifierNodeElement: makes a modifier node and updates it when the element changes.
package unnamed;

public abstract class ModifierNodeElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
