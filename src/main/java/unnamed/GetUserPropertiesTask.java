/*
 * Fetches user properties for an origin and name through the connected measurement service and
 * hands the list to a waiting caller through the shared AtomicReference. The entire run holds the
 * reference's monitor and calls notify on it in finally. A thread waiting on result is therefore
 * woken after the run, normally with either the fetched list or an empty list set.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzr;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class GetUserPropertiesTask implements Runnable {
    public final AtomicReference result;
    public final String origin;
    public final String name;
    public final zzr request;
    public final boolean includeInternal;
    public final MeasurementManager service;

    public GetUserPropertiesTask(MeasurementManager service, AtomicReference result, String origin, String name, zzr request, boolean i) {
        this.result = result;
        this.origin = origin;
        this.name = name;
        this.request = request;
        this.includeInternal = i;
        this.service = service;
    }

    @Override
    public final void run() {
        AtomicReference result = this.result;
        synchronized (result) {
            try {
                try {
                    MeasurementManager manager = this.service;
                    BatchUploader uploader = manager.u;
                    // Without a connected uploader, the failure is logged with the origin and
                    // name, and an empty list is stored rather than null.
                    if (uploader == null) {
                        LogSink logSink = ((vh5) manager.e).v;
                        vh5.i(logSink);
                        logSink.w.d("(legacy) Failed to get user properties; not connected to service", null, this.origin, this.name);
                        result.set(Collections.EMPTY_LIST);
                    } else {
                        String name = this.name;
                        String origin = this.origin;
                        if (TextUtils.isEmpty(null)) {
                            zzr request = this.request;
                            result.set(uploader.K(origin, name, this.includeInternal, request));
                        } else {
                            boolean includeInternal = this.includeInternal;
                            result.set(uploader.t(null, origin, includeInternal, name));
                        }
                        // Y is called on the manager only after a successful fetch, while the
                        // monitor is still held.
                        manager.Y();
                    }
                } catch (RemoteException e) {
                    // A RemoteException from the fetch also results in an empty list, and the
                    // exception is logged with the origin.
                    LogSink logSink2 = ((vh5) this.service.e).v;
                    vh5.i(logSink2);
                    logSink2.w.d("(legacy) Failed to get user properties; remote exception", null, this.origin, e);
                    this.result.set(Collections.EMPTY_LIST);
                }
            } finally {
                this.result.notify();
            }
        }
    }
}
