/*
 * Handler callback that processes two message kinds for a table of service connections keyed by
 * ClientKey, each under the table's lock. Message 0 drops a connection that has no listeners left,
 * unbinding it first if it is still bound. Message 1 reports a disconnect for a connection whose
 * state is 3. Both return true to mark the message handled. Any other what value returns false, so
 * the Handler's own handleMessage receives it.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

public final class ServiceConnectionMessageHandler implements Handler.Callback {

    public final ConnectionOwner connectionManager;

    public ServiceConnectionMessageHandler(ConnectionOwner connectionManager){
        this.connectionManager = connectionManager;
    }

    @Override
    public final boolean handleMessage(Message msg){
        switch(msg.what){
            case 0:
                ConnectionOwner actualConnectionManager = this.connectionManager;

                synchronized (actualConnectionManager.connections){
                    ClientKey clientKey = (ClientKey)msg.obj;
                    ServiceConnectionManager serviceConnectionManagerImpl = (ServiceConnectionManager) actualConnectionManager.connections.get(clientKey);
                    // A missing connection, or one that still has listeners, is left in place, but
                    // the message is still consumed.
                    if (serviceConnectionManagerImpl != null && serviceConnectionManagerImpl.listeners.isEmpty()) {
                        if (serviceConnectionManagerImpl.bound) {
                            ClientKey key = serviceConnectionManagerImpl.key;
                            ConnectionOwner owner = serviceConnectionManagerImpl.owner;
                            // Drops any queued message 1 for this key, so no disconnect report for
                            // it runs after the unbind.
                            owner.handler.removeMessages(1, key);
                            owner.tracker.unbindService(owner.context, serviceConnectionManagerImpl);
                            serviceConnectionManagerImpl.bound = false;
                            serviceConnectionManagerImpl.state = 2;
                        }

                        // The entry leaves the table whether or not it was bound.
                        actualConnectionManager.connections.remove(clientKey);
                    }

                    return true;
                }
            case 1:
                ConnectionOwner owner_ = this.connectionManager;

                synchronized (owner_.connections){
                    ClientKey clientKey1 = (ClientKey)msg.obj;
                    ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager) owner_.connections.get(clientKey1);
                    // Only a connection in state 3 gets the disconnect report. Every other case
                    // still returns true.
                    if(serviceConnectionManager != null &&serviceConnectionManager.state == 3) {
                        int length;
                        length = 47;
                        length += String.valueOf(clientKey1).length();
                        final StringBuilder stringBuilder = new StringBuilder(length);
                        final Exception onServiceDisconnected = new Exception();

                        ComponentName component1 = serviceConnectionManager.componentName;
                        // If no component name was recorded, a ComponentName built from the key's
                        // package and the class name "unknown" is passed instead. checkNotEmpty is
                        // called on that package first.
                        if (component1 == null) {
                            final String packageName = clientKey1.packageName;
                            Checks.checkNotEmpty(packageName);
                            component1 = new ComponentName(packageName, "unknown");
                        }
                        serviceConnectionManager.onServiceDisconnected(component1);
                        return true;
                    }
                    return true;
                }
            default:
                return false;
        }
    }
}
