/*
 * Turns on edge-to-edge drawing for an activity. It builds a status bar style with fully
 * transparent scrims and a navigation bar style with a translucent light or dark scrim, picks an
 * API-level implementation once and caches it in the static sImpl, and hands both styles to a
 * SystemBarsUpdater. A hidden child view tagged with the implementation is added to the decor view
 * unless one is already there. Then the updater runs and the implementation sets the window's
 * display cutout mode.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.EdgeToEdge$enableEdgeToEdge$1$2;
import androidx.appcompat.app.AppCompatActivity;

public final class EdgeToEdgeHelper {

    /**
     * White at alpha 230 of 255 (about 90% opaque); the dark scrim is gray 27 at alpha 128 (about
     * 50%).
     */
    public static final int lightScrimColor = Color.argb(230, 255, 255, 255);
    public static final int darkScrimColor = Color.argb(128, 27, 27, 27);

    public static void enableEdgeToEdge(AppCompatActivity activity) {
        // Each bar style gets its own detector, built the same way.
        ConverterFunction detectDarkMode = new ConverterFunction(23);
        SystemBarStyle systemBarStyle = new SystemBarStyle(
                0,
                0,
                detectDarkMode
        );

        ConverterFunction detectDarkMode2 = new ConverterFunction(23);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(
                lightScrimColor, darkScrimColor, detectDarkMode2
        );

        ViewGroup view = (ViewGroup) activity.getWindow().getDecorView();
        // Read into a local once; the chosen implementation is stored back so later calls skip the
        // version checks.
        EdgeToEdgeImpl sImpl = EdgeToEdgeHelper.sImpl;
        if (sImpl == null) {
            // The implementation is chosen once per process by API level
            if (Build.VERSION.SDK_INT >= 35) {
                sImpl = new EdgeToEdgeApi35();
            } else if (Build.VERSION.SDK_INT >= 30) {
                sImpl = new EdgeToEdgeApi30();
            } else if (Build.VERSION.SDK_INT >= 29) {
                sImpl = new EdgeToEdgeApi29();
            } else if (Build.VERSION.SDK_INT >= 28) {
                sImpl = new EdgeToEdgeApi28();
            } else if (Build.VERSION.SDK_INT >= 26) {
                sImpl = new EdgeToEdgeApi26();
            } else {
                sImpl = new EdgeToEdgeApi23();
            }
            EdgeToEdgeHelper.sImpl = sImpl;
        }

        SystemBarsUpdater task = new SystemBarsUpdater(sImpl, systemBarStyle, navigationBarStyle, activity, view);
        int i = 0;
        // Adds a hidden marker view once, unless a child already carries the implementation tag
        while (true) {
            if (i >= view.getChildCount()) {
                Context context = view.getContext();
                // The marker view carries the updater task; being GONE and not drawing, it takes
                // no layout space and renders nothing.
                View v = new EdgeToEdge$enableEdgeToEdge$1$2(task, context);
                v.setTag(sImpl);
                v.setVisibility(android.view.View.GONE);
                v.setWillNotDraw(true);
                view.addView(v);
                break;
            }
            int index3 = i + 1;
            View childAt = view.getChildAt(i);
            if (childAt == null) {
                MiscHelper.throwIndexOutOfBounds();
                return;
            }
            // A tagged child from an earlier call ends the scan without adding a second marker;
            // the styles are still applied below.
            if (childAt.getTag() instanceof EdgeToEdgeImpl) {
                break;
            } else {
                i = index3;
            }
        }
        // Runs on every call, whether or not a marker view was added.
        task.run();
        Window window = activity.getWindow();

        sImpl.adjustLayoutInDisplayCutoutMode(window);
    }

    public static EdgeToEdgeImpl sImpl;
}
