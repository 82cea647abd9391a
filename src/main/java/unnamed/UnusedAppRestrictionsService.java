/*
 * Binder interface for the unused-app-restrictions backport service. Its Stub answers the
 * descriptor query and transaction 1. Transaction 1 reads a callback binder, turns it into a local
 * callback or a proxy, and passes it to the owning service. All other codes go to Binder's default
 * handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.UnusedAppRestrictionsBackportService$a;

public interface UnusedAppRestrictionsService extends IInterface {

    public abstract class Stub extends Binder implements UnusedAppRestrictionsService {

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int i, Parcel data, Parcel reply, int i2) throws RemoteException {
            String str = UnusedAppRestrictionsService.DESCRIPTOR;
            // Codes 1 to 16777215 form the user transaction range, and for those the caller's
            // interface token must match the descriptor.
            if (i >= 1 && i <= 16777215) {
                data.enforceInterface(str);
            }
            // 1598968902 is Binder's INTERFACE_TRANSACTION, the standard request for the
            // descriptor string.
            if (i == 1598968902) {
                reply.writeString(str);
                return true;
            } else if (i != 1) {
                return super.onTransact(i, data, reply, i2);
            } else {
                IBinder strongBinder = data.readStrongBinder();
                UnusedAppRestrictionsCallback callback;
                if (strongBinder == null) {
                    callback = null;
                }  else {
                    // A binder in the same process returns the callback object directly. Other
                    // binders are wrapped in a proxy that holds the binder.
                    IInterface queriedInterface = strongBinder.queryLocalInterface(UnusedAppRestrictionsCallback.DESCRIPTOR);
                    if (queriedInterface == null || !(queriedInterface instanceof UnusedAppRestrictionsCallback)) {
                        UnusedAppRestrictionsCallbackProxy proxy = new UnusedAppRestrictionsCallbackProxy();
                        proxy.remote = strongBinder;
                        callback = proxy;
                    }  else {
                        callback = (UnusedAppRestrictionsCallback) queriedInterface;
                    }
                }
                // The stub must be the backport service's inner class, or this cast fails.
                UnusedAppRestrictionsBackportService$a stub = (UnusedAppRestrictionsBackportService$a) this;
                // A null callback is still reported as handled, without calling the service.
                if (callback == null) {
                    return true;
                }
                stub.this$0.a(callback);
                return true;
            }
        }
    }

    /**
     * Replacing each $ with a dot gives the dotted descriptor name.
     */
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');
}
