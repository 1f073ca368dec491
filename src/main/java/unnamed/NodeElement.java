/*
 * A modifier element that carries one config. create builds a ConfigNode holding it, and update
 * writes a new config into an existing node. Equality and hashing depend only on the config, plus
 * a constant term.
 */
package unnamed;

final class NodeElement extends ModifierNodeElement {
    public final ElementConfig config;

    public NodeElement(ElementConfig config) {
        this.config = config;
    }

    @Override
    public final ModifierNode create() {
        ConfigNode node = new ConfigNode();
        node.config = this.config;
        return node;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        NodeElement nodeElement = obj instanceof NodeElement ? (NodeElement) obj : null;
        return nodeElement != null && this.config.equals(nodeElement.config);
    }

    public final int hashCode() {
        // The constant Boolean.hashCode(false) term keeps the hash consistent with equals, which
        // compares only config.
        return (this.config.hashCode() * 31) + Boolean.hashCode(false);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((ConfigNode) modifierNode).config = this.config;
    }
}
