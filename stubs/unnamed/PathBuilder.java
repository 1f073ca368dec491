// Stand-in for Compose UI's Path (AndroidPath), over android.graphics.Path.
package unnamed;

import android.graphics.Path;

/** A path under construction; {@link #path} is the android Path that PathCanvas draws. */
public class PathBuilder {
    public final Path path;

    public PathBuilder(Path path) {
        this.path = path;
    }

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    /** Cubic Bézier from the current point through two control points to (x3, y3). */
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void close() {
        path.close();
    }
}
