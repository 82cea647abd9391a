/*
 * Makes a window draw edge to edge and styles its system bars. It stops fitting content to system
 * windows, makes both bars transparent, scans the root's direct children for an inset-entry tag
 * list, and applies navigation-bar contrast handling. It then chooses an insets controller by SDK
 * level to set the bar icon appearance.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class SystemBarsStyler extends WindowConfigurator {


    @Override
    public void applySystemBars(BarStyle statusScheme, BarStyle navScheme, Window window, View root, boolean lightStatus, boolean lightNav) {
        WindowFitting.setDecorFitsSystemWindows(window, false);
        // Color 0 is fully transparent, so content shows behind both bars.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ViewGroup group = root instanceof ViewGroup ? (ViewGroup)root : null;
        if (group != null) {
            int idx = 0;
            while (idx < group.getChildCount()) {
                View view = group.getChildAt(idx);
                idx++;
                // A null child calls the out-of-bounds helper and returns, which skips contrast
                // handling and the controller setup.
                if (view == null) {
                    MiscHelper.throwIndexOutOfBounds();
                    return;
                }
                Object tag = view.getTag();
                if (tag instanceof List) {
                    List list = (List) tag;
                    // Only a four-element list whose first item is an InsetsTagEntry is walked,
                    // and the scan stops at the first such child.
                    if (list.size() == 4 && list.get(0) instanceof InsetsTagEntry) {
                        for (Object item : (Iterable) tag) {
                            InsetsTagEntry entry = item instanceof InsetsTagEntry ? (InsetsTagEntry) item : null;
                            if (entry != null) {
                                entry.getClass();
                            }
                        }
                        break;
                    }
                }
            }
        }
        RenderNodeCompat.enforceNavigationBarContrast(window);
        KeyboardController keyboardController = new KeyboardController(root);
        int sdk = Build.VERSION.SDK_INT;
        InsetsController.Impl controller;
        // The newest match is chosen: 35 and up, then 30–34, then 26–29, otherwise the base
        // controller; SDK 33, for example, gets Api30Impl.
        if (sdk >= 35) {
            controller = new InsetsController.Api35Impl(window, keyboardController);
        } else if (sdk >= 30) {
            controller = new InsetsController.Api30Impl(window, keyboardController);
        } else if (sdk >= 26) {
            controller = new InsetsController.Api26Impl(window, keyboardController);
        } else {
            controller = new InsetsController.BaseImpl(window, keyboardController);
        }
        // Each appearance call receives the negation of its flag, so lightStatus true passes
        // false.
        controller.setStatusBarAppearance(!lightStatus);
        controller.setNavigationBarAppearance(!lightNav);
    }
}
