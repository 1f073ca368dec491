// Stand-in for Compose UI's ComposeUiNode.Constructor: makes a fresh layout node.
package unnamed;

public interface NodeConstructor {
    UiNode create();
}
