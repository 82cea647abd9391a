/*
 * Task that asks the measurement service to reset analytics data, choosing which call to make from
 * the service version recorded in ScionConfig.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class ResetAnalyticsRunnable extends TaskBase {
    public final ScionConfig service;

    public ResetAnalyticsRunnable(ScionConfig scionConfig) {
        super(scionConfig, true);
        Objects.requireNonNull(scionConfig);
        this.service = scionConfig;
    }

    @Override
    public final void execute() throws RemoteException {
        ScionConfig scionConfig = this.service;
        long j = scionConfig.serviceVersion;
        HealthService healthService = scionConfig.measurementService;
        // Versions 170 and later also receive the elapsed time. Version 169, for example, gets
        // only the timestamp through resetAnalyticsData.
        if (j >= 170) {
            Checks.checkNotNull(healthService);
            healthService.resetAnalyticsDataWithElapsedTime(this.timestamp, this.elapsedTime);
        } else {
            Checks.checkNotNull(healthService);
            healthService.resetAnalyticsData(this.timestamp);
        }
    }
}
