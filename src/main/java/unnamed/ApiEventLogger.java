/*
 * Writes one telemetry record for an API call through an ApiClient keyed "measurement:api". It
 * writes only when no send time is recorded yet, or when the recorded time is more than 30 minutes
 * old. The method is synchronized. The success listener receives this logger and the moment of the
 * call.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class ApiEventLogger {

    public static ApiEventLogger sInstance;

    private static final long TIME_BETWEEN_CLOUD_LOG_MILLIS = 1800000;
    public final ApiClient client;
    public final AtomicLong lastLogTime = new AtomicLong(-1L);
    public final AppMeasurement measurementService;

    public ApiEventLogger(Context context, AppMeasurement measurementService) {
        SingleValueKey key = new SingleValueKey("measurement:api");
        client = new ApiClient(context, ApiClient.API, key, ((ClientBuilder2.Builder) null).settings);
        this.measurementService = measurementService;
    }

    public final synchronized void logApiEvent(int method, int packageId, long startTimeMillis, long endTimeMillis) {
        long currentTimeMillis = SystemClock.elapsedRealtime();
        AtomicLong l = lastLogTime;
        // Both times come from SystemClock.elapsedRealtime. With lastLogTime at 1,000,000, a call
        // at 2,900,000 writes, since 1,900,000 > 1,800,000. A call at 2,700,000 does not.
        if (((l.get() == -1L) || (currentTimeMillis - l.get() > TIME_BETWEEN_CLOUD_LOG_MILLIS))) {
            client.write(
                new TelemetryData(
                        Arrays.asList(
                                new MethodInvocation(36301, method, 0,
                                        startTimeMillis, endTimeMillis, null, null,
                                        0, packageId)),
                        0
                )
            ).addOnSuccessListener(new ApiTimestampListener(this, currentTimeMillis));
        }
    }
}
