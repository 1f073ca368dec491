// Stand-in for the node update lambdas of Compose UI's ComposeUiNode (SetMeasurePolicy, SetModifier, ...).
package unnamed;

public interface NodeSetter {
    void set(UiNode node, Object value);
}
