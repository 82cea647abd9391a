/*
 * Draws the window behind the system bars: the decor stops fitting system windows, each bar takes
 * its dark or light colour from its style, and a controller picked by SDK level (35, 30, 26 or
 * older) sets each bar's light appearance to the opposite of its dark flag.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStyle extends EdgeToEdgeBase {
    @Override
    public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean isDark, boolean isNavigationBarDark) {
        BarAppearanceController.Impl controller;
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowDecor.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(isDark ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(isNavigationBarDark ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);

        ViewInsetsHelper insetsHelper = new ViewInsetsHelper(view);
        int sdkInt = Build.VERSION.SDK_INT;

        if (sdkInt >= 35) {
            controller = new BarAppearanceController.Api35Impl(window, insetsHelper);
        } else if (sdkInt >= 30) {
            controller = new BarAppearanceController.Api30Impl(window, insetsHelper);
        } else if (sdkInt >= 26) {
            controller = new BarAppearanceController.Api26Impl(window, insetsHelper);
        } else {
            controller = new BarAppearanceController.BaseImpl(window, insetsHelper);
        }

        // A light appearance is requested exactly when the bar is not dark, so a light background
        // gets dark system icons.
        controller.setLightStatusBars(!isDark);
        controller.setLightNavigationBars(!isNavigationBarDark);
    }
}
