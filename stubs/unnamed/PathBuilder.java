// Stand-in for Compose UI's Path (AndroidPath), over android.graphics.Path.
package unnamed;

import android.graphics.Path;

/** A path under construction; {@link #path} is the android Path that PathCanvas draws. */
public final class PathBuilder {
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

    public void close() {
        path.close();
    }
}
