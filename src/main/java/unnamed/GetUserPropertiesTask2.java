/*
 * Background task that fetches user properties for an app id and origin from the remote
 * measurement service, converts them into a Bundle and hands that Bundle to the callback through
 * the owner's event dispatcher. A missing service or a RemoteException is logged and leaves the
 * Bundle empty; a successful fetch also marks the service active.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

public final class GetUserPropertiesTask2 implements Runnable {
    public final String appId;
    public final String origin;
    public final zzr request;
    public final boolean includeInternal;
    public final AnalyticsBundleCallback callback;
    public final MeasurementManager service;

    public GetUserPropertiesTask2(MeasurementManager service, String appId, String name, zzr request, boolean getInternal, AnalyticsBundleCallback callback) {
        this.appId = appId;
        this.origin = name;
        this.request = request;
        this.includeInternal = getInternal;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void run() {
        MeasurementManager measurementManager = service;
        String id = appId;
        AnalyticsBundleCallback bundleCallback = callback;
        // Starts empty and is replaced only after a full successful conversion, so a failed lookup
        // delivers an empty Bundle.
        Bundle bundle = new Bundle();
        try {
            RemoteMeasurementService remoteService = measurementManager.remoteService;
            AppMeasurement appMeasurement = (AppMeasurement) measurementManager.owner;
            String name = origin;
            // With no service bound nothing is fetched; the log records the app id and the origin.
            if (remoteService == null) {
                MeasurementLogger logger = appMeasurement.logger;
                AppMeasurement.checkInitialized(logger);
                logger.errorLog.log("Failed to get user properties; not connected to service", id, name);
            } else {
                List<zzpl> properties = remoteService.getUserProperties(id, name, this.includeInternal, request);
                Bundle bundle2 = new Bundle();
                // A null list yields an empty Bundle but still counts as a success.
                if (properties != null) {
                    // Per entry, a non-null u is stored as a string under key e, otherwise t as a
                    // long, otherwise w as a double, and an entry with all three null is skipped;
                    // e.g. u "x" with t 5 stores the string "x". A repeated key overwrites the
                    // earlier value.
                    for (zzpl property : properties) {
                        String stringValue = property.u;
                        String key = property.e;
                        if (stringValue != null) {
                            bundle2.putString(key, stringValue);
                        } else {
                            Long l = property.t;
                            if (l != null) {
                                bundle2.putLong(key, l);
                            } else {
                                Double d = property.w;
                                if (d != null) {
                                    bundle2.putDouble(key, d);
                                }
                            }
                        }
                    }
                }
                bundle = bundle2;
                // Reached only after the remote call has returned without an exception.
                measurementManager.markServiceActive();
            }
        } catch (RemoteException e) {
            AppMeasurement appMeasurement = (AppMeasurement) measurementManager.owner;
            MeasurementLogger logger = appMeasurement.logger;
            AppMeasurement.checkInitialized(logger);
            logger.errorLog.log("Failed to get user properties; remote exception", id, e);
        } finally {
            // The callback always receives a bundle, even when the lookup failed
            EventDispatcher eventDispatcher = ((AppMeasurement) measurementManager.owner).eventDispatcher;
            AppMeasurement.checkCreated(eventDispatcher);
            eventDispatcher.sendBundle(bundleCallback, bundle);
        }
    }
}
