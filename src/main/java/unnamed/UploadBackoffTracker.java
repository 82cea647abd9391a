/*
 * Tracks an upload backoff tier and computes the next allowed upload time as now plus a delay that
 * doubles for each tier above 1, capped by a configured maximum. The constructor starts at tier 1,
 * so the first delay is the initial backoff.
 */
package unnamed;

import com.google.android.gms.measurement.internal.d;

public final class UploadBackoffTracker
{
    public int backoffTier;
    public long nextUploadTime;
    public final d measurementService;

    public UploadBackoffTracker(d service)
    {
        measurementService = service;
        backoffTier = 1;
        nextUploadTime = computeNextUploadTime();
    }

    public final long computeNextUploadTime()
    {
        d service = measurementService;
        Preconditions.checkNotNull(service);
        // Initial and maximum delays are read from measurement flags on each call.
        long l1 = ((Long)MeasurementFlags.INITIAL_UPLOAD_BACKOFF.get(null)).longValue();
        long l2 = ((Long)MeasurementFlags.MAX_UPLOAD_BACKOFF.get(null)).longValue();
        // Doubles the delay per tier until the maximum is reached
        for (int i = 1; i < backoffTier; i++)
        {
            // With initial 1000 and maximum 5000, tier 4 gives 2000, 4000 and then 8000, which
            // stops the loop; the min below gives 5000.
            l1 += l1;
            if (l1 >= l2)
                break;
        }

        ((SentinelHolder)service.o()).getClass();
        // Wall-clock time, so the result is an absolute timestamp in milliseconds.
        long l = System.currentTimeMillis();
        return Math.min(l1, l2) + l;
    }
}
