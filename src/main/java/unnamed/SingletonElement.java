/*
 * Defines a parameterless modifier element with one shared INSTANCE, identity-based equals and a
 * constant hash. create returns a new SingletonElementNode on each call, and update changes
 * nothing.
 */
package unnamed;

final class SingletonElement extends ModifierNodeElement {
    public static final SingletonElement INSTANCE = new SingletonElement();

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final ModifierNode create() {
        return new SingletonElementNode();
    }

    @Override
    public final void update(ModifierNode baseView) {
        // The node carries no state to update.
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }

    public SingletonElement() {}
}
