// Stand-in for androidx.activity's EdgeToEdgeImpl interface.
package unnamed;

import android.view.View;
import android.view.Window;

public interface EdgeToEdgeApplier {
    /** Lays the window out behind the system bars with the styles' colours and icon appearance. */
    void setUp(BarScrimStyle statusBarStyle, BarScrimStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);

    /** adjustLayoutInDisplayCutoutMode: lets the content reach into the display cutout. */
    void applyTo(Window window);
}
