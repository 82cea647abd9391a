/*
 * Packages one remote request to the MeasurementService held by a HealthServiceClient, with mode
 * picking the request. Mode 0 asks for a generated event id and any other mode asks for the app
 * instance id, each answered through the BundleReceiver. reportEmpty answers that same receiver
 * with null instead.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class AnalyticsRemoteCall extends TaskBase {
    public final int mode;
    public final BundleReceiver callback;
    public final HealthServiceClient service;

    public AnalyticsRemoteCall(HealthServiceClient client, BundleReceiver receiver, int mode) {
        super(client, true);
        this.mode = mode;
        switch (mode) {
            case 1:
                this.callback = receiver;
                this.service = client;
                return;
            default:
                this.callback = receiver;
                // Only modes other than 1 null-check the client here; mode 1 stores it as given.
                Objects.requireNonNull(client);
                this.service = client;
                return;
        }
    }

    @Override
    public final void dispatchCall() throws RemoteException {
        switch (mode) {
            case 0: {
                MeasurementService healthService = service.healthService;
                // The service field is checked before use, in both branches.
                Preconditions.checkNotNull(healthService);
                healthService.generateEventId(callback);
                return;
            }
            default: {
                MeasurementService healthService = service.healthService;
                Preconditions.checkNotNull(healthService);
                healthService.getAppInstanceId(callback);
                return;
            }
        }
    }

    @Override
    public final void reportEmpty() {
        // Every mode answers with the same null result.
        switch (mode) {
            case 0:
                callback.sendResult(null);
                return;
            default:
                callback.sendResult(null);
                return;
        }
    }
}
