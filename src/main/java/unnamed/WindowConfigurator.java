/*
 * Configures a window by applying the always cutout mode to its layout attributes.
 */
package unnamed;

import android.view.Window;

public class WindowConfigurator extends BaseWindowConfigurator {
    @Override
    public void configureWindow(Window window) {
        window.getClass();
        WindowCompatHelper.setAlwaysCutoutMode(window.getAttributes());
    }
}
