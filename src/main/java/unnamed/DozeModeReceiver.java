package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Publishes a network status on each broadcast: the doze status while the device idles
 * without a battery-optimization exemption, otherwise the current status.
 */
public final class DozeModeReceiver extends BroadcastReceiver {
    public final ReceiverOwner owner;

    public DozeModeReceiver(ReceiverOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        StatusPublisher publisher = owner.subject;
        final String packageName = context.getPackageName();
        // "power" is the value of Context.POWER_SERVICE.
        final PowerManager powerManager = (PowerManager) context.getSystemService("power");
        boolean ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(packageName);

        // Both conditions must hold; an app exempt from battery optimization gets the current
        // status even while the device idles.
        if (powerManager.isDeviceIdleMode() && !ignoringBatteryOptimizations) {
            publisher.onNext(NetworkStatus.dozeStatus());
            return;
        }
        publisher.onNext(NetworkStatus.currentStatus(context));
    }
}
