// Stand-in for Compose UI's Modifier.Node under the name the renamed files give it; the node itself is us0.
package unnamed;

public abstract class ModifierNode extends us0 {
}
