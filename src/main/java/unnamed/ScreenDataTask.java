/*
 * Makes one remote call on the ScionConfig's healthService, chosen by kind, and passes the
 * callback along so the answer goes straight to the BundleReceiver.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class ScreenDataTask extends TaskBase {
    public final BundleReceiver callback;
    public final int kind;
    public final ScionConfig service;

    public ScreenDataTask(ScionConfig scionConfig, BundleReceiver bundleReceiver, int i) {
        // A null config throws NullPointerException here, before any field is set.
        super(Objects.requireNonNull(scionConfig), true);
        this.kind = i;
        this.callback = bundleReceiver;
        this.service = scionConfig;
    }

    @Override
    public final void execute() throws RemoteException {
        // kind 0 asks for the cached app instance id; any other value asks for the current screen
        // class.
        switch (this.kind) {
            case 0:
                HealthService healthService = this.service.healthService;
                // The service is handed to p73.g before each call.
                p73.g(healthService);
                healthService.getCachedAppInstanceId(this.callback);
                return;
            default:
                HealthService healthService2 = this.service.healthService;
                p73.g(healthService2);
                healthService2.getCurrentScreenClass(this.callback);
                return;
        }
    }

    @Override
    public final void onFailure() {
        // Both kinds handle failure the same way, with a null bundle to the callback, so the
        // receiver must accept null.
        BundleReceiver bundleReceiver = this.callback;
        switch (this.kind) {
            case 0:
                bundleReceiver.onBundle(null);
                return;
            default:
                bundleReceiver.onBundle(null);
                return;
        }
    }
}
