/*
 * Runnable that fills a shared AtomicReference with a measurement setting or bundle, chosen by a
 * kind fixed at construction. Kinds 0 and 1 read a primary or a secondary setting for the app id
 * while holding the reference's monitor, then call notify to wake a thread waiting on it. Any
 * other kind sets nothing itself. It hands the reference, the saved bundle and fresh app data to a
 * BundleRequestTask that the measurement manager runs or queues.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultNotifier implements Runnable {

    public final int kind;

    public ResultNotifier(com.google.android.gms.measurement.internal.b owner, AtomicReference result, int kind) {
        this.kind = kind;
        // Kind 1 and the default case, which covers 0, reject a null owner. Kind 2 stores the
        // owner without that check. All kinds end with the same two fields set.
        switch (kind) {
            case 1:
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
            case 2:
                this.owner = owner;
                this.result = result;
                break;
            default:
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
        }
    }

    public final com.google.android.gms.measurement.internal.b owner;
    public final AtomicReference result;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The monitor must be held for notify, or Java throws
                // IllegalMonitorStateException. Holding it also keeps a waiter from missing the
                // wake-up between set and notify.
                synchronized (this.result) {

                    try {
                        this.result.set(((MeasurementCore) this.owner.target).config.readSetting(((MeasurementCore) this.owner.target).getAppInfo().getAppId(), MeasurementSettings.SETTING_PRIMARY));
                    } finally {
                        this.result.notify();
                    }
                    break;
                }
            case 1:
                synchronized (this.result) {

                    try {
                        this.result.set(((MeasurementCore) this.owner.target).config.readSettingOverride(((MeasurementCore) this.owner.target).getAppInfo().getAppId(), MeasurementSettings.SETTING_SECONDARY));
                    } finally {
                        this.result.notify();
                    }
                    break;
                }
            // Reached for kind 2 and any kind other than 0 or 1. The reference is passed on, not
            // set or notified here.
            default: {
                NetworkCacheHelper networkCacheHelper = this.owner;

                ConfigHelper configHelper = ((MeasurementCore) networkCacheHelper.target).configHelper;
                // Runs before the saved bundle is read.
                MeasurementCore.checkInitialized(configHelper);

                Bundle bundle = configHelper.savedBundle.read();

                MeasurementManager measurementManager = ((MeasurementCore) networkCacheHelper.target).getMeasurementManager();

                AtomicReference atomicReference = this.result;

                // Both checks run before createAppData and before the task is submitted.
                measurementManager.checkReady();
                measurementManager.checkConnected();

                zzr appData = measurementManager.createAppData(false);

                measurementManager.runOrQueue(new BundleRequestTask(measurementManager, atomicReference, appData, bundle));

                return;

            }
        }
    }
}
