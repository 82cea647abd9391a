/*
 * Task class that carries four different HealthService calls, picked by commandType, which each
 * constructor fixes. The codes are 0 set user id, 1 set event interceptor, 2 unregister listener,
 * and 3 activity resumed. execute reaches the service through the owner, checks that it is
 * non-null, then makes the call. The owner's type depends on the code, so the casts in execute
 * hold only for objects built by the matching constructor.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdd;

public final class MeasurementCommand extends TaskBase {
    public final int commandType;
    public final Object argument;
    public final Object owner;

    public MeasurementCommand(ActivityCallbacks activityCallbacks, Activity activity) {
        // The callbacks' scionConfig becomes the task's config, while the callbacks object itself
        // is stored as the owner.
        super(activityCallbacks.scionConfig, true);
        this.commandType = 3;
        this.argument = activity;
        this.owner = activityCallbacks;
    }

    @Override
    public final void execute() throws RemoteException {
        int commandType = this.commandType;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (commandType) {
            case 0:
                HealthService healthService = ((ScionConfig) owner).service;
                Preconditions.checkNotNull(healthService);
                // Passes the base-class timestamp; the resumed case below passes elapsedTimestamp
                // instead.
                healthService.setUserId((String) argument, this.timestamp);
                return;
            case 1:
                HealthService healthService2 = ((ScionConfig) owner).service;
                Preconditions.checkNotNull(healthService2);
                healthService2.setEventInterceptor((EventInterceptor) argument);
                return;
            case 2:
                HealthService healthService3 = ((ScionConfig) owner).service;
                Preconditions.checkNotNull(healthService3);
                healthService3.unregisterOnMeasurementEventListener((MeasurementEventListener) argument);
                return;
            // The default branch covers command type 3, where the owner is an ActivityCallbacks
            // and the service sits one level deeper, under its scionConfig.
            default:
                HealthService healthService4 = ((ActivityCallbacks) owner).scionConfig.service;
                Preconditions.checkNotNull(healthService4);
                healthService4.onActivityResumedByScionActivityInfo(zzdd.o((Activity) argument), this.elapsedTimestamp);
                return;
        }
    }

    public MeasurementCommand(ScionConfig scionConfig, EventInterceptor eventInterceptor) {
        super(scionConfig, true);
        this.commandType = 1;
        this.argument = eventInterceptor;
        this.owner = scionConfig;
    }

    public MeasurementCommand(ScionConfig scionConfig, MeasurementEventListener listener) {
        super(scionConfig, true);
        this.commandType = 2;
        this.argument = listener;
        this.owner = scionConfig;
    }

    public MeasurementCommand(ScionConfig scionConfig, String str) {
        super(scionConfig, true);
        this.commandType = 0;
        this.argument = str;
        this.owner = scionConfig;
    }
}
