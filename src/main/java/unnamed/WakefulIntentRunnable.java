/*
 * Runnable that runs a queued measurement service request for one start id. It calls onStopJob on
 * the service cast to JobCallback and continues only if that call returns true. Then it logs
 * completion through the AppMeasurement logger and passes the intent to onHandleIntent.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

public final class WakefulIntentRunnable implements Runnable
{
    public final ServiceHelper service;
    public final int startId;
    public final MeasurementLogger logger;
    public final Intent intent;

    public WakefulIntentRunnable(ServiceHelper helper, int i, MeasurementLogger MeasurementLogger, Intent intent)
    {
        service = helper;
        startId = i;
        logger = MeasurementLogger;
        this.intent = intent;
    }

    @Override
    public final void run()
    {
        Service serviceInstance = service.service;
        JobCallback callback = (JobCallback) serviceInstance;
        int i = startId;
        // A false result ends the run silently, and the intent is not handled.
        if (callback.onStopJob(i))
        {
            logger.delegate.logWithId(i, "Local AppMeasurementService processed last upload request. StartId");
            // This logger comes from the shared AppMeasurement instance, not from the logger
            // passed in, and it is registered before use.
            MeasurementLogger MeasurementLogger = AppMeasurement.getInstance(serviceInstance, null, null, null).logger;
            AppMeasurement.register(MeasurementLogger);
            MeasurementLogger.delegate.info("Completed wakeful intent.");
            // Called last, after all logging.
            callback.onHandleIntent(intent);
        }
    }
}
