/*
 * Runnable that, once a connection attempt has ended, clears the manager's active connection and
 * then either reconnects at once or schedules a delayed retry.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ConnectionRetryTask implements Runnable {

    public final ConnectionResult connectionResult;
    public final ConnectionCallback connection;

    public ConnectionRetryTask(ConnectionCallback connection, ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
        this.connection = connection;
    }

    @Override
    public final void run() {
        MeasurementManager measurementManager = connection.client;
        // Cleared in both branches, so the manager holds no active connection while it waits or
        // reconnects.
        measurementManager.activeConnection = null;
        // Error 7777: retry after the configured delay instead of right away
        if (connectionResult.e == 7777) {
            // The single-thread scheduler is created on first need and kept on the manager, so
            // later retries reuse it.
            if (measurementManager.retryExecutor == null) {
                measurementManager.retryExecutor = Executors.newScheduledThreadPool(1);
            }
            TaskRunnable retryTask = new TaskRunnable(this, 7);
            // The flag value is cast to Long and used as milliseconds, so it must hold a Long or
            // the cast fails.
            Object delay = MeasurementFlags.RECONNECT_DELAY.get(null);
            measurementManager.retryExecutor.schedule(retryTask, ((Long) delay).longValue(), TimeUnit.MILLISECONDS);
            return;
        }
        measurementManager.reconnect();
    }
}
