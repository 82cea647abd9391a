/*
 * Binder proxy for RemoteInterface that passes the remote binder and interface descriptor to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderProxyBase implements RemoteInterface {
    public RemoteServiceProxy(IBinder remote, String interfaceDescriptor) {
        super(remote, interfaceDescriptor);
    }
}
