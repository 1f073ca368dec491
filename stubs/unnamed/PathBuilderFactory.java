// Stand-in for Compose UI's Path() factory (AndroidPath_androidKt.Path()).
package unnamed;

import android.graphics.Path;

public final class PathBuilderFactory {
    private PathBuilderFactory() {
    }

    /** A new empty path. */
    public static PathBuilder create() {
        return new PathBuilder(new Path());
    }
}
