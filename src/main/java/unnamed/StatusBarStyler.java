/*
 * Sets up edge-to-edge drawing for a window. Decor fitting is turned off, the status bar takes
 * statusBarStyle's dark or light scrim according to isDarkTheme, and the navigation bar always
 * takes navigationBarStyle's dark scrim. A light status bar appearance is then requested only when
 * the theme is not dark.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class StatusBarStyler extends EdgeToEdgeStyler {
    @Override
    public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View decorView, boolean isDarkTheme, boolean isSystemDark) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        decorView.getClass();
        WindowInsetsHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(isDarkTheme ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);
        window.setNavigationBarColor(navigationBarStyle.darkScrim);
        InsetsControllerCompat insetsControllerCompat = new InsetsControllerCompat(decorView);
        // Chooses the controller by API level: one for 35 and up, one for 30 to 34, one for 26 to
        // 29, and Base below 26.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new InsetsControllerImpl.Api35(window, insetsControllerCompat)
                : sdk >= 30 ? new InsetsControllerImpl.Api30(window, insetsControllerCompat)
                : sdk >= 26 ? new InsetsControllerImpl.Api26(window, insetsControllerCompat)
                : new InsetsControllerImpl.Base(window, insetsControllerCompat)).setLightStatusBars(!isDarkTheme);
    }
}
