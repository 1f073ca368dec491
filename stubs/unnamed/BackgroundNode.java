// Stand-in for Compose foundation's BackgroundNode: the shape it paints and the outline last made from it.
package unnamed;

public final class BackgroundNode {
    public final Shape shape;
    public Object outline;

    public BackgroundNode(Shape shape) {
        this.shape = shape;
    }
}
