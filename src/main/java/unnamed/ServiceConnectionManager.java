/*
 * Tracks one bound service connection for a client key and forwards its callbacks to the
 * registered listeners. state encodes the phase: 2 when unbound or disconnected, 3 while bind is
 * in progress, and 1 once connected. On success, bind queues a delayed message 1 for the key on
 * the owner's handler. onServiceConnected and onServiceDisconnected remove that message under the
 * owner's lock, so it fires only if neither callback arrives within owner.A.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzaf;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ServiceConnectionManager implements ServiceConnection, ServiceConnectionListener {
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    public final ConnectionOwner owner;
    public final ClientKey key;
    public final HashMap listeners;
    public int state;

    public ServiceConnectionManager(ConnectionOwner connectionOwner, ClientKey clientKey) {
        Objects.requireNonNull(connectionOwner);
        this.owner = connectionOwner;
        this.key = clientKey;
        this.listeners = new HashMap();
        this.state = 2;
    }

    public final ConnectionResult bind(Executor executor, String str) {
        Intent intent;
        try {
            intent = ServiceIntents.a(this.owner.w, this.key);
        } catch (zzaf e) {
            // If no intent can be built for the key, the ConnectionResult carried by the exception
            // is returned and state is left unchanged.
            return e.zza;
        }

        this.state = 3;
        ConnectionOwner connectionOwner = this.owner;
        // The current VM policy is saved here and restored in finally, so the relaxed policy on
        // API 31 and later applies only during the bind call.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(VmPolicyBuilder.a(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }

        boolean bindService;
        try {
            ServiceBindingHelper serviceBindingHelper = connectionOwner.y;
            Context context = connectionOwner.w;
            ClientKey clientKey = this.key;
            bindService = serviceBindingHelper.bindServiceInternal(context, str, intent, this, 4225, executor);
            this.bound = bindService;
            if (bindService) {
                Message obtainMessage = connectionOwner.x.obtainMessage(1, clientKey);
                connectionOwner.x.sendMessageDelayed(obtainMessage, connectionOwner.A);
                return ConnectionResult.v;
            }
            // After a failed bind, state returns to 2 and unbindService is still called, ignoring
            // IllegalArgumentException, before a ConnectionResult with code 16 is returned.
            this.state = 2;

            try {
                serviceBindingHelper.unbindService(context, this);
            } catch (IllegalArgumentException e) {
            }

            return new ConnectionResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled exactly like a disconnect.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ConnectionOwner connectionOwner = this.owner;
        synchronized (connectionOwner.v) {
            connectionOwner.x.removeMessages(1, this.key);
            this.binder = iBinder;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.listeners.values()) {
                connection.onServiceConnected(componentName, iBinder);
            }
            // state becomes 1 only after every listener has been notified, all while owner.v is
            // held.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ConnectionOwner connectionOwner = this.owner;
        synchronized (connectionOwner.v) {
            connectionOwner.x.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.listeners.values()) {
                connection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
