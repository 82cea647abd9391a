/*
 * Holds one application instance, set once in the constructor.
 */
package unnamed;

import com.dorleren.hantal.goshopier.Hilt_ShopierApp;

public final class AppHolder {
    public final Hilt_ShopierApp app;

    public AppHolder(Hilt_ShopierApp app) {
        this.app = app;
    }
}
