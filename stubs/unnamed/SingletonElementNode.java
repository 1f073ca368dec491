// Stand-in for Compose UI's focus-target interop node (carries no state).
package unnamed;

public final class SingletonElementNode extends ModifierNode {
}
