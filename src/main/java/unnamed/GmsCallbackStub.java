/*
 * Handles incoming binder transactions for a callback object handed to a remote service
 * connection. Codes 1 and 3 read a result code, a service binder and a response Bundle, wrap them
 * in a PostInitCallback and post it to the client's handler as message 1 tagged with the
 * connection id, then clear the client so a second post-init call fails its null check. Code 3
 * also stores the connection info on the client and, for telemetry clients, updates the shared
 * TelemetryConfigStore under its lock. Code 2 reads its arguments and posts nothing; unknown codes
 * return false without writing a reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

public abstract class GmsCallbackStub extends BinderStub {
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1: {
                // Reads must follow the order the sender wrote them: an int, a strong binder, then
                // a Bundle; finishParcel is called after the last one.
                int resultCode = data.readInt();
                IBinder service = data.readStrongBinder();
                Bundle serviceResponse = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
                ParcelReader.finishParcel(data);
                // The cast requires every concrete subclass to be a GmsCallbacksStub; any other
                // subclass throws ClassCastException here.
                GmsCallbacksStub callbacks = (GmsCallbacksStub) this;
                Checks.checkNotNull(callbacks.client, "onPostInitComplete can be called only once per call to getRemoteService");
                RemoteServiceClient client = callbacks.client;
                int connectionId = callbacks.connectionId;
                PostInitCallback callback = new PostInitCallback(client, resultCode, service, serviceResponse);
                Handler handler = client.handler;
                // The message carries arg1 = connectionId and arg2 = -1, and the callback runs on
                // the handler's thread rather than the binder thread.
                handler.sendMessage(handler.obtainMessage(1, connectionId, -1, callback));
                // Clearing the client makes a later post-init call on this stub fail the
                // checkNotNull above with the given message.
                callbacks.client = null;
                break;
            }
            case 2: {
                data.readInt();
                Bundle bundle = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
                ParcelReader.finishParcel(data);
                new Exception();
                break;
            }
            case 3: {
                int resultCode = data.readInt();
                IBinder service = data.readStrongBinder();
                zzj connectionInfo = (zzj) ParcelReader.readParcelable(data, zzj.CREATOR);
                ParcelReader.finishParcel(data);
                GmsCallbacksStub callbacks = (GmsCallbacksStub) this;
                RemoteServiceClient client = callbacks.client;
                Checks.checkNotNull(client, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
                Checks.checkNotNull(connectionInfo);
                // The connection info is stored on the client before any telemetry handling, so it
                // is set even for non-telemetry clients.
                client.connectionInfo = connectionInfo;
                if (client instanceof TelemetryClient) {
                    ConnectionTelemetryConfiguration telemetryConfiguration = connectionInfo.t;
                    TelemetryConfigStore store = TelemetryConfigStore.getInstance();
                    RootTelemetryConfiguration configuration;
                    // A missing telemetry configuration yields a null root configuration, which
                    // selects the default branch below.
                    if (telemetryConfiguration == null) {
                        configuration = null;
                    } else {
                        configuration = telemetryConfiguration.c;
                    }
                    // Keep the newest root configuration, or fall back to the default one
                    synchronized (store) {
                        if (configuration == null) {
                            // With no root configuration, the default replaces whatever is stored,
                            // even a value that would otherwise win the comparison below.
                            configuration = TelemetryConfigStore.DEFAULT_CONFIGURATION;
                            store.configuration = configuration;
                        } else {
                            RootTelemetryConfiguration current = store.configuration;
                            // An incoming configuration replaces the stored one only when none is
                            // stored or its c is larger: stored 3, incoming 5 replaces; incoming 2
                            // keeps the stored one.
                            if (current == null || current.c < configuration.c) {
                                store.configuration = configuration;
                            }
                        }
                    }
                }
                // Here the response Bundle comes from the connection info, not from the parcel as
                // in code 1.
                Bundle serviceResponse = connectionInfo.c;
                Checks.checkNotNull(callbacks.client, "onPostInitComplete can be called only once per call to getRemoteService");
                RemoteServiceClient currentClient = callbacks.client;
                int connectionId = callbacks.connectionId;
                PostInitCallback callback = new PostInitCallback(currentClient, resultCode, service, serviceResponse);
                Handler handler = currentClient.handler;
                handler.sendMessage(handler.obtainMessage(1, connectionId, -1, callback));
                callbacks.client = null;
                break;
            }
            default:
                return false;
        }
        // Handled codes write an empty exception header so the caller sees a normal return.
        reply.writeNoException();
        return true;
    }

    public GmsCallbackStub(String descriptor) {
        super(descriptor);
    }

}
