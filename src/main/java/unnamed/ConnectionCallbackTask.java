/*
 * Applies the outcome of a connection attempt to a client. It finds the live connection for the
 * callbacks' API key in the manager and either reports the failure through it, or marks the
 * callbacks connected and asks the client for its remote service. When no connection is registered
 * under that key, the result is dropped.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbackTask implements Runnable {
    public final ClientCallbacks owner;
    public final ConnectionResult result;

    public ConnectionCallbackTask(ClientCallbacks callbacks, ConnectionResult connectionResult) {
        this.owner = callbacks;
        this.result = connectionResult;
    }

    @Override
    public final void run() {
        ClientCallbacks callbacks = this.owner;
        ApiSpec.GoogleClient googleClient = callbacks.client;
        ClientConnection connection = (ClientConnection) callbacks.manager.connections.get(callbacks.apiKey);
        if (connection == null) {
            return;
        }
        ConnectionResult connectionResult = this.result;
        // When o() reports false, the result goes to the connection unchanged and nothing is
        // marked connected.
        if (!connectionResult.o()) {
            connection.onConnectionFailed(connectionResult, null);
            return;
        }
        callbacks.connected = true;
        // Account-based clients get the service only if an account accessor was stored, using the
        // callbacks' scopes; without one nothing further happens here.
        if (googleClient.requiresAccount()) {
            if (!callbacks.connected) {
                return;
            }
            com.google.android.gms.common.internal.b accountAccessor = callbacks.accountAccessor;
            if (accountAccessor != null) {
                googleClient.getRemoteService(accountAccessor, callbacks.scopes);
                return;
            }
            return;
        }
        // A SecurityException disconnects the client and reports a new failure result with code 10
        // to the connection.
        try {
            googleClient.getRemoteService(null, googleClient.getScopes());
        } catch (SecurityException e) {
            googleClient.disconnect("Failed to get service from broker.");
            connection.onConnectionFailed(new ConnectionResult(10, null, null), null);
        }
    }
}
