/*
 * Forwards each measurement event (source, name, parameters, timestamp) to a remote listener. A
 * RemoteException from the remote side never propagates. It is logged through the measurement
 * instance taken from the service when that instance is non-null, and dropped otherwise.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementEventListener implements OnEventListener {
    public final AppMeasurementDynamiteService service;

    public final RemoteCallService listener;

    public AppMeasurementEventListener(AppMeasurementDynamiteService service,
                                       RemoteCallService listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(final String source, final String eventName, final Bundle params, final long timestamp) {
        try {
            listener.sendRequest(source, eventName, params, timestamp);
        } catch (RemoteException ex) {
            // The instance is read when the failure happens, not at construction, so logging
            // depends on the service's state at that moment.
            final MeasurementInstance measurementInstance = service.f;
            if (measurementInstance != null) {
                MeasurementLogger logger = measurementInstance.logger;
                MeasurementInstance.checkInitialized(logger);
                logger.exceptionLog.log(ex, "Event listener threw exception");
            }
        }
    }
}
