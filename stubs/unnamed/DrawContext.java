// Stand-in for Compose UI's DrawContext: the size of the area being drawn, as packed width/height floats.
package unnamed;

public final class DrawContext {
    private final long size;

    public DrawContext(float width, float height) {
        this.size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public long size() {
        return size;
    }
}
