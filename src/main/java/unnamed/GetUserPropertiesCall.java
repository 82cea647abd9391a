/*
 * Remote task that asks the connector's health service for user properties, passing the stored
 * name, origin and includeAll flag and reporting through callback. completeWithNull hands the
 * callback a null bundle instead.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class GetUserPropertiesCall extends TaskBase {

    public final String name;
    public final String origin;
    public final boolean includeAll;
    public final BundleReceiver callback;
    public final ScionConfig connector;

    public GetUserPropertiesCall(ScionConfig connector, String serviceName, String appId, boolean sort, BundleReceiver callback) {
        super(connector, true);
        this.name = serviceName;
        this.origin = appId;
        this.includeAll = sort;
        this.callback = callback;
        // This check runs after super has already received connector, so it guards only this
        // class's own field.
        Objects.requireNonNull(connector);
        this.connector = connector;
    }

    @Override
    public final void invokeRemote() throws RemoteException {
        HealthService remote = connector.healthService;
        NullChecks.checkNotNull(remote);
        remote.getUserProperties(this.name, this.origin, this.includeAll, this.callback);
    }

    @Override
    public final void completeWithNull() {
        this.callback.onBundle(null);
    }
}
