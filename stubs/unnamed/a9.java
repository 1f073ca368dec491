// Stand-in for Compose UI's Path() factory under its R8 name a9.a.
package unnamed;

import android.graphics.Path;

public final class a9 {
    private a9() {
    }

    /** A new empty path. */
    public static y8 a() {
        return new y8(new Path());
    }
}
