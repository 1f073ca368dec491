// Stand-in for Compose UI's Path under its R8 name y8 (the renamed files call it PathBuilder): g moveTo, f lineTo,
// d cubicTo, c close.
package unnamed;

import android.graphics.Path;

public final class y8 extends PathBuilder {
    public y8(Path path) {
        super(path);
    }

    public void g(float x, float y) {
        moveTo(x, y);
    }

    public void f(float x, float y) {
        lineTo(x, y);
    }

    public void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void c() {
        close();
    }
}
