// Stand-in for the Runnable (kind 1) MainActivity runs to apply edge to edge with the bar styles, reading
// dark mode from the view's resources each time.
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class EdgeToEdgeTask implements Runnable {
    public final EdgeToEdgeApplier applier;
    public final BarScrimStyle statusBarStyle;
    public final BarScrimStyle navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final int kind;

    public EdgeToEdgeTask(EdgeToEdgeApplier applier, BarScrimStyle statusBarStyle, BarScrimStyle navigationBarStyle,
            Activity activity, View view, int kind) {
        this.applier = applier;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        Resources resources = view.getResources();
        applier.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusBarStyle.isDark(resources),
                navigationBarStyle.isDark(resources));
    }
}
