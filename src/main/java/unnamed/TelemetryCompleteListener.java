/*
 * When a task finishes, this listener builds a single MethodInvocation telemetry record and posts
 * it to the client's handler as message 18. It first checks three things: the client may log
 * telemetry, the root configuration is absent or has its e flag set, and the API key maps to an
 * adapter whose client is a BaseServiceClient. If any check fails, it returns without posting.
 * Limits come from the root configuration, or default to 5000 and 100 when there is none. Once
 * connected, the connection's own configuration, chosen per method by findTelemetryConfig,
 * replaces the timing flag and the invocation limit.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

public final class TelemetryCompleteListener implements CompletionListener {
    public final ClientManager client;
    public final ApiIdentifier apiKey;
    /**
     * Reported as the invocation's start time. A value of 0 or below turns timing off for this
     * record.
     */
    public final long durationMs;
    public final int methodId;
    /**
     * Elapsed-realtime stamp that is subtracted from the current elapsed realtime to get the
     * reported duration.
     */
    public final long startElapsed;

    public TelemetryCompleteListener(ClientManager client, int methodId, ApiIdentifier apiKey, long durationMs, long startElapsed) {
        this.client = client;
        this.methodId = methodId;
        this.apiKey = apiKey;
        this.durationMs = durationMs;
        this.startElapsed = startElapsed;
    }

    @Override
    public final void onComplete(TaskResult task) {
        long startTime = this.durationMs;
        if (this.client.canLogTelemetry()) {
            RootTelemetryConfiguration config = RootTelemetry.getInstance().configuration;
            if (config == null || config.e) {
                ClientListenerAdapter clientListenerAdapter = (ClientListenerAdapter) this.client.clients.get(this.apiKey);
                if (clientListenerAdapter == null) {
                    return;
                }
                ApiSpec.Client apiClient = clientListenerAdapter.client;
                if (!(apiClient instanceof BaseServiceClient)) {
                    return;
                }
                BaseServiceClient serviceClient = (BaseServiceClient) apiClient;
                // Timing starts out enabled only for a positive start time. Each configuration
                // source below can then narrow or replace this decision.
                boolean shouldLogTiming = startTime > 0L;
                int serviceId = serviceClient.serviceId;
                int configVersion;
                int maxInvocations;
                int batchPeriodMillis;
                if (config != null) {
                    shouldLogTiming &= config.s;
                    batchPeriodMillis = config.t;
                    maxInvocations = config.u;
                    configVersion = config.c;
                    // The connection configuration is consulted only when connection info exists
                    // and the client is not mid-connect. A null result means the method must not
                    // be logged, so the record is dropped. The batch period and config version
                    // still come from the root configuration.
                    if (serviceClient.connectionInfo != null && !serviceClient.isConnecting()) {
                        ConnectionTelemetryConfiguration telemetryConfig = findTelemetryConfig(clientListenerAdapter, serviceClient, this.methodId);
                        if (telemetryConfig == null) {
                            return;
                        }
                        // This assignment replaces the root configuration's s flag instead of
                        // combining with it, so the connection's flag alone decides timing here.
                        shouldLogTiming = telemetryConfig.s && startTime > 0L;
                        maxInvocations = telemetryConfig.u;
                    }
                } else {
                    // With no root configuration, timing depends only on whether the start time is
                    // positive.
                    batchPeriodMillis = 5000;
                    configVersion = 0;
                    maxInvocations = 100;
                }
                // Codes per outcome: success gives status 0 and connection code 0. Cancellation
                // gives 100 and -1. An ApiException gives its status code and its connection
                // result's code, or -1 if it has none. Any other exception gives 101 and -1.
                int connectionResultCode = 0;
                int statusCode;
                if (task.isSuccessful()) {
                    statusCode = 0;
                } else if (task.isCanceled()) {
                    connectionResultCode = -1;
                    statusCode = 100;
                } else {
                    Exception exception = task.getException();
                    if (exception instanceof ApiException) {
                        Status status = ((ApiException) exception).getStatus();
                        statusCode = status.c;
                        ConnectionResult connectionResult = status.t;
                        if (connectionResult != null) {
                            connectionResultCode = connectionResult.e;
                        } else {
                            connectionResultCode = -1;
                        }
                    } else {
                        statusCode = 101;
                        connectionResultCode = -1;
                    }
                }
                int elapsed = -1;
                long endTime;
                if (shouldLogTiming) {
                    endTime = System.currentTimeMillis();
                    // The difference is truncated to int, so a duration longer than 2^31 ms, about
                    // 24.8 days, wraps.
                    elapsed = (int) (SystemClock.elapsedRealtime() - this.startElapsed);
                } else {
                    // Without timing, both timestamps are sent as 0 and the elapsed time stays at
                    // -1.
                    startTime = 0L;
                    endTime = 0L;
                }
                MethodInvocation invocation = new MethodInvocation(this.methodId, statusCode, connectionResultCode, startTime, endTime, null, null,
                        serviceId, elapsed);
                TelemetryRequest request = new TelemetryRequest(invocation, configVersion, batchPeriodMillis, maxInvocations);
                Handler handler = this.client.handler;
                // The request goes out as message 18 with the request as its payload and is
                // processed on the handler's thread, not inside this callback.
                handler.sendMessage(handler.obtainMessage(18, request));
            }
        }
    }

    /* Returns the connection's telemetry configuration if the method may be logged, else null. */
    public static ConnectionTelemetryConfiguration findTelemetryConfig(ClientListenerAdapter clientListenerAdapter, BaseServiceClient serviceClient, int methodId) {
        ConnectionTelemetryConfiguration telemetryConfiguration;
        zzj connectionInfo = serviceClient.connectionInfo;
        if (connectionInfo == null) {
            telemetryConfiguration = null;
        } else {
            telemetryConfiguration = connectionInfo.t;
        }
        // A connection with no telemetry configuration, or one whose e flag is false, never allows
        // logging.
        if (telemetryConfiguration != null && telemetryConfiguration.e) {
            int[] allowedMethods = telemetryConfiguration.t;
            int index = 0;
            // A non-null allow list takes precedence and the deny list is then ignored. For
            // example, with allow list [3, 7], method 5 returns null while method 7 goes on to the
            // count check. The deny list is searched only when the allow list is null, and if both
            // are null every method passes.
            if (allowedMethods != null) {
                while (true) {
                    if (index >= allowedMethods.length) {
                        return null;
                    }
                    if (allowedMethods[index] == methodId) {
                        break;
                    }
                    index++;
                }
            } else {
                int[] deniedMethods = telemetryConfiguration.v;
                if (deniedMethods != null) {
                    for (; index < deniedMethods.length; index++) {
                        if (deniedMethods[index] == methodId) {
                            return null;
                        }
                    }
                }
            }
            // Caps how often the adapter logs. With u = 10, counts 0 through 9 pass and a count of
            // 10 returns null.
            if (clientListenerAdapter.invocationCount < telemetryConfiguration.u) {
                return telemetryConfiguration;
            }
        }
        return null;
    }
}
