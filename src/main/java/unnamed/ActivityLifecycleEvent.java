/*
 * Task that reports an activity start or stop to the measurement service held by the holder's
 * config when it runs. The constructor fixes the activity and the kind. execute picks the call by
 * kind and passes the activity through zzdd.o, together with the elapsed time kept by TaskBase.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdd;

public final class ActivityLifecycleEvent extends TaskBase {
    public final Activity activity;
    public final int kind;
    public final ValueHolder5 holder;

    public ActivityLifecycleEvent(ValueHolder5 valueHolder5, Activity activity, int i) {
        super(valueHolder5.config, true);
        this.kind = i;
        this.activity = activity;
        this.holder = valueHolder5;
    }

    @Override
    public final void execute() throws RemoteException {
        // Only kind 0 reports a start. Every other value, such as 1, falls to default and reports
        // a stop.
        switch (this.kind) {
            case 0:
                HealthService healthService = this.holder.config.measurementService;
                Checks.checkNotNull(healthService);
                healthService.onActivityStartedByScionActivityInfo(zzdd.o(this.activity), this.elapsedTime);
                break;
            default:
                HealthService healthService2 = this.holder.config.measurementService;
                Checks.checkNotNull(healthService2);
                healthService2.onActivityStoppedByScionActivityInfo(zzdd.o(this.activity), this.elapsedTime);
                break;
        }
    }
}
