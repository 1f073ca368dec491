// Stand-in for Compose graphics' ShaderBrush (a Brush drawn through a shader).
package unnamed;

public abstract class ShaderBrush extends Brush {
}
