/*
 * When run, sends a named value to the health service held by its client, passing null wrappers
 * for the two remaining values.
 */
package unnamed;

import android.os.RemoteException;

public final class HealthDataLogTask extends TaskBase {

    public final String name;
    public final Object value;
    public final HealthServiceClient owner;

    public HealthDataLogTask(HealthServiceClient client, String logName, Object logValue) {
        super(client, false);
        this.name = logName;
        this.value = logValue;
        this.owner = client;
    }

    @Override
    public final void run() throws RemoteException {
        final HealthService healthService = owner.service;
        // Fails before the remote call when the client has no service yet.
        NullChecks.checkNotNull(healthService);
        final Object value = this.value;
        healthService.logHealthData(5, name, new ValueWrapper<>(value), new ValueWrapper<>(null),
                new ValueWrapper<>(null));
    }
}
