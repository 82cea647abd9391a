/*
 * Passes ServiceConnection callbacks on to a ServiceConnectionManager. Each callback logs the
 * component name and posts a task to the manager's handler instead of acting on the calling
 * thread.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceConnectionManager listener;

    public ServiceConnectionImpl(ServiceConnectionManager manager) {
        this.listener = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceConnectionManager manager = this.listener;
        manager.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", new Object[]{componentName});
        // The binder is handed to the task, so it is used later, on the handler's thread.
        ServiceConnectedTask task = new ServiceConnectedTask(this, iBinder);
        manager.getHandler().post(task);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceConnectionManager manager = this.listener;
        manager.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[]{componentName});
        // ServiceTask kind 1 is posted for disconnection; it carries no binder.
        ServiceTask task = new ServiceTask(this, 1);
        manager.getHandler().post(task);
    }
}
