/*
 * Scheduled task whose run step depends on the kind fixed at construction. Kind 0 prepares an
 * upload controller, logs, and starts an upload. Any other kind takes the next string from a queue
 * on the target and broadcasts a trigger-available intent to that package. The target is cast
 * according to kind, so kind 0 must be paired with an UploadController.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

public final class DelayedTask extends ScheduledTaskBase {

    public final int kind;
    public final ServiceComponent target;

    public DelayedTask(ServiceComponent component1, ServiceComponent tag, int mode) {
        super(tag);
        this.kind = mode;
        this.target = component1;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ServiceComponent target = this.target;
        switch (kind) {
            case 0:
                ((UploadController) target).prepare();
                MeasurementRuntime runtime = ((MeasurementRuntime) ((UploadController) target).runtime);
                MeasurementLogger logger = runtime.logger;
                MeasurementRuntime.checkInitialized(logger);
                logger.verbose.log("Starting upload from DelayedRunnable");
                ((UploadController) target).uploader.startUpload();
                break;
            default:
                com.google.android.gms.measurement.internal.d service = (com.google.android.gms.measurement.internal.d) target;
                service.x().L();
                // pollFirst returns null when the queue is empty; then no broadcast is sent, but H
                // is still called afterwards.
                String string = (String) service.G.pollFirst();
                if (string != null) {
                    ((SentinelHolder) service.o()).getClass();
                    // The current elapsed realtime is stored on the target before sending.
                    service.Y = SystemClock.elapsedRealtime();
                    service.h().verbose.logWith(string, "Sending trigger URI notification to app");
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    // Setting the package limits delivery of the intent to that single app.
                    intent.setPackage(string);
                    Context context = service.B.context;
                    int i2 = Build.VERSION.SDK_INT;
                    // Below API 34 a plain broadcast is sent. From 34 on, the broadcast carries
                    // options built from BroadcastOptions.makeBasic and then configured by a
                    // helper.
                    if (i2 < 34) {
                        context.sendBroadcast(intent);
                    } else {
                        BroadcastCompat.sendWithOptions(context, intent, BroadcastOptionsHelper.configure(BroadcastOptions.makeBasic()).toBundle());
                    }
                }
                service.H();
                break;
        }
    }
}
