/*
 * Process-wide helper that binds and unbinds services and records plain ServiceConnections in a
 * concurrent map. Binding refuses a component in a stopped package, adds the connection to the map
 * before binding, and takes it out again if binding fails or throws. Unbinding unbinds the
 * recorded connection if there is one, drops the entry, and ignores errors from an unbind that is
 * not valid. ServiceConnectionListener connections skip the map on both paths.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ServiceBindingHelper {
    /**
     * Volatile, so the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile ServiceBindingHelper instance;
    public static final Object lock = new Object();
    /**
     * Maps each recorded connection to itself while a bind for it is believed active.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public static ServiceBindingHelper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceBindingHelper();
                }
            }
        }
        ServiceBindingHelper serviceBindingHelper = instance;
        p73.g(serviceBindingHelper);
        return serviceBindingHelper;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        // The context's class name serves as the tag, and there is no executor, so the
        // three-argument bindService is used.
        return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, flags, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // The finally clause drops the entry whether the unbind succeeds or throws.
        if (!(serviceConnection instanceof ServiceConnectionListener) && this.connections.containsKey(serviceConnection)) {
            try {
                ServiceConnection serviceConnection2 = (ServiceConnection) this.connections.get(serviceConnection);
                try {
                    context.unbindService(serviceConnection2);
                    return;
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    return;
                }
            } finally {
                this.connections.remove(serviceConnection);
            }
        }
        // Listener connections and unrecorded ones are unbound directly, with the same errors
        // ignored.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
        }
    }

    public final boolean bindServiceInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        boolean bindService;
        ComponentName component = intent.getComponent();
        // Only explicit intents, which have a component, get the stopped-package check.
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Refuse to bind to a stopped package
                if ((qw4.a(context).a(0, packageName).flags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (!(serviceConnection instanceof ServiceConnectionListener)) {
            Executor executor2 = null;
            // putIfAbsent returns the earlier entry, if any, so an earlier binding with an equal
            // connection is detected.
            ServiceConnection serviceConnection3 = (ServiceConnection) this.connections.putIfAbsent(serviceConnection, serviceConnection);
            if (serviceConnection3 != null && serviceConnection != serviceConnection3) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction());
            }
            if (executor != null) {
                executor2 = executor;
            }
            try {
                // The executor overload exists only from API 29, so it is used only then and only
                // with a non-null executor.
                if (Build.VERSION.SDK_INT >= 29 && executor2 != null) {
                    bindService = context.bindService(intent, flags, executor2, serviceConnection);
                } else {
                    bindService = context.bindService(intent, serviceConnection, flags);
                }
            } catch (Throwable e) {
                // The two-argument remove deletes the entry only while it still maps to this
                // connection, then rethrows the exception.
                this.connections.remove(serviceConnection, serviceConnection);
                throw e;
            }
            if (!bindService) {
                // A false result also removes the entry, so the map never keeps a connection the
                // system did not bind.
                this.connections.remove(serviceConnection, serviceConnection);
                return false;
            }
            return bindService;
        }
        if (executor == null) {
            executor = null;
        }
        // Listener connections go straight to the context and are never added to the map.
        if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            return context.bindService(intent, flags, executor, serviceConnection);
        }
        return context.bindService(intent, serviceConnection, flags);
    }
}
