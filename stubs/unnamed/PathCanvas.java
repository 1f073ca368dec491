// Stand-in for Compose UI's DrawScope under the name the renamed files give it; the drawing is h00's.
package unnamed;

import android.graphics.Canvas;

/** A draw scope over an android Canvas (see {@link h00}). */
public class PathCanvas extends h00 {
    /** A scope at the device's display density. */
    public PathCanvas(Canvas canvas, float width, float height) {
        super(canvas, width, height);
    }

    public PathCanvas(Canvas canvas, float width, float height, float density) {
        super(canvas, width, height, density);
    }
}
