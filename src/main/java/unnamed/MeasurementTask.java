/*
 * Runnable that queues a request on the measurement service client, built from name, value, flag
 * and freshly read app metadata. Kind 0 comes from the AppMeasurementDynamiteService constructor
 * and hands a ResultListener to the queued task. Kind 1 comes from the other constructor and hands
 * it an AtomicReference instead.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementTask implements Runnable {
    public final int kind;
    public final Object resultHolder;
    public final Object service;
    public final String name;
    public final String value;
    public final boolean flag;

    // Constructor for AppMeasurementDynamiteService (kind 0)
    public MeasurementTask(AppMeasurementDynamiteService service, ResultListener resultHolder, String name, String value, boolean flag) {
        this.kind = 0;
        this.resultHolder = resultHolder;
        this.name = name;
        this.value = value;
        this.flag = flag;
        this.service = service;
    }

    public MeasurementTask(com.google.android.gms.measurement.internal.b service, AtomicReference resultHolder, String name, String value, boolean flag) {
        this.kind = 1;
        this.resultHolder = resultHolder;
        this.name = name;
        this.value = value;
        this.flag = flag;
        // Only this constructor rejects a null service; kind 0 would fail later, inside run().
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        // Every kind other than 0 takes the AtomicReference path.
        switch (kind) {
            case 0:
                MeasurementServiceClient client = ((AppMeasurementDynamiteService) service).f.getServiceClient();
                ResultListener listener = (ResultListener) this.resultHolder;
                // Both checks precede the metadata read and the queuing, and run() itself returns
                // nothing, so any result reaches the caller only through the listener.
                client.checkOnWorkerThread();
                client.checkInitialized();
                zzr appMetadata = client.getAppMetadata(false);
                client.runOrQueue(new GetUserPropertiesTask2(client, name, value, appMetadata, flag, listener));
                break;
            default:
                MeasurementServiceClient serviceClient = ((MeasurementRuntime) ((com.google.android.gms.measurement.internal.b) service).e).getServiceClient();
                // Here the caller's AtomicReference is passed to the queued task in place of a
                // listener.
                AtomicReference atomicReference = (AtomicReference) this.resultHolder;
                serviceClient.checkOnWorkerThread();
                serviceClient.checkInitialized();
                zzr metadata = serviceClient.getAppMetadata(false);
                serviceClient.runOrQueue(new GetUserPropertiesTask(serviceClient, atomicReference, name, value, metadata, flag));
                break;
        }
    }
}
