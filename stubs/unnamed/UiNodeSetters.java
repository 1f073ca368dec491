// Stand-in for Compose UI's ComposeUiNode companion: the layout node constructor and its setters.
package unnamed;

public final class UiNodeSetters {
    public static final NodeConstructor CONSTRUCTOR = () -> new UiNode(UiNode.LAYOUT);
    public static final NodeSetter SET_POLICY = (node, value) -> node.policy = value;
    public static final NodeSetter SET_LOCALS = (node, value) -> node.locals = (LocalMap) value;
    public static final NodeSetter SET_HASH = (node, value) -> node.keyHash = (Integer) value;
    public static final NodeSetter SET_MODIFIER = (node, value) -> node.modifier = (UiModifier) value;
    /** Gives the node its Android view, made from the policy set just before. */
    public static final NodeAction ATTACH = new NodeAction() {
        @Override
        public void visit(VisitedNode node) {
            ((UiNode) node).attach();
        }
    };

    private UiNodeSetters() {
    }
}
