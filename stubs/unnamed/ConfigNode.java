// Stand-in for Compose foundation's BoxChildDataNode: the parent data giving a box child its own alignment.
package unnamed;

public final class ConfigNode extends ModifierNode {
    public ElementConfig config;
}
