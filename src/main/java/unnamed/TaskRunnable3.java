/*
 * Bundles four unrelated background tasks into one Runnable, chosen by kind. Each kind reuses the
 * four Object fields for different things. Kind 0 unregisters a broadcast receiver once the
 * future's c field holds an AbstractFuture.b. Kind 1 writes a log line, and kind 2 queues a bundle
 * request on the measurement service client. Any other kind sends an event through the service
 * binder and returns the resulting bytes to a callback. The two constructors differ only in
 * argument order, and each field must hold the type that the chosen kind casts it to.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzr;
import com.google.common.util.concurrent.AbstractFuture;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

public final class TaskRunnable3 implements Runnable {
    // Selects which of the bundled tasks run() performs
    public final int kind;
    public final Object value;
    public final Serializable detail;
    public final Object extra;
    public final Object owner;

    public TaskRunnable3(final int kind, final Object owner, final Object value, final Object extra, final String detail) {
        this.kind = kind;
        this.value = value;
        this.detail = detail;
        this.extra = extra;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final AbstractFuture future = (com.google.common.util.concurrent.j) this.value;
                // Kind 0 needs the constructor that takes a Serializable detail, because this
                // field must hold an AtomicBoolean.
                final AtomicBoolean unregistered = (AtomicBoolean) this.detail;
                final Context context = (Context) this.extra;
                final RegisteredReceiver receiver = (RegisteredReceiver) this.owner;
                // compareAndSet lets only the first run that sees the finished future unregister,
                // even if several runs share the same flag.
                if (future.c instanceof AbstractFuture.b && unregistered.compareAndSet(false, true)) {
                    try {
                        context.unregisterReceiver(receiver);
                    } catch (IllegalArgumentException ignored) {}
                }
                return;
            }
            case 1: {
                final FluentLog logger = LogHolder.LOGGER;
                final Level level = (Level) this.value;
                final LogBackend backend = logger.backend;
                // The loggability is decided once and reported to the monitor before anything is
                // logged. When the level is not loggable, the line goes to FluentLog.NO_OP.
                final boolean loggable = backend.isLoggable(level);
                final String name = (String) backend.name;
                LoggingPlatform.INSTANCE.getMonitor().onLoggabilityCheck(name, level, loggable);
                ((LogApi) ((LogApi) (!loggable ? FluentLog.NO_OP : new LogContext(logger, level)).withCause((Throwable) this.detail)).attachSite())
                        .log((String) this.extra, (Object[]) this.owner);
                return;
            }
            case 2: {
                final ServiceClient client = ((AppMeasurementDynamiteService) this.owner).f.getServiceClient();
                final BundleCallback callback = (BundleCallback) this.value;
                final String first = (String) this.detail;
                final String second = (String) this.extra;
                // Both checks run before the app info is built and the request is handed to
                // runOrQueue.
                client.checkThread();
                client.checkReady();
                final zzr appInfo = client.buildAppInfo(false);
                client.runOrQueue(new BundleRequestTask(client, first, second, appInfo, callback));
                return;
            }
            default: {
                final BundleCallback callback = (BundleCallback) this.extra;
                final ServiceClient client = (ServiceClient) this.owner;
                byte[] bs = null;
                try {
                    final MeasurementServiceBinder binder = client.binder;
                    if (binder == null) {
                        final EventLog log = ((MeasurementRuntime) client.runtime).log;
                        MeasurementRuntime.requireInitialized(log);
                        log.error.log("Discarding data. Failed to send event to service to bundle");
                        // This return still runs the finally block, so the callback receives null.
                        return;
                    }
                    bs = binder.bundleEvent((zzbh) this.value, (String) this.detail);
                    // Reached only after the binder call returns, so a RemoteException leaves the
                    // client unmarked and bs null.
                    client.markActive();
                } catch (RemoteException ex) {
                    final EventLog log = ((MeasurementRuntime) client.runtime).log;
                    MeasurementRuntime.requireInitialized(log);
                    log.error.logWithValue(ex, "Failed to send event to the service to bundle");
                } finally {
                    // The callback always receives the outcome, null when nothing was bundled
                    final MeasurementUtils utils = ((MeasurementRuntime) client.runtime).utils;
                    MeasurementRuntime.requireReady(utils);
                    utils.deliverBytes(callback, bs);
                }
                return;
            }
        }
    }

    /**
     * Fields are filled the same way as in the other constructor. This one takes detail as a
     * Serializable rather than only a String.
     */
    public TaskRunnable3(final Object value, final Serializable detail, final Object extra, final Object owner, final int kind) {
        this.kind = kind;
        this.value = value;
        this.detail = detail;
        this.extra = extra;
        this.owner = owner;
    }
}
