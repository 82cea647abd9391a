/*
 * Binder base that registers itself as the local interface for a descriptor and routes
 * transactions: user call codes must carry that descriptor, higher codes go to Binder's own
 * handling first, and anything left reaches handleTransact for subclasses to answer.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
   public BinderStub(String descriptor) {
      // Registering this object lets queryLocalInterface return it directly to callers in the same
      // process.
      this.attachInterface(this, descriptor);
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   public boolean handleTransact(int code, Parcel data, Parcel reply) throws RemoteException {
      throw null;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes above the last user call code are system transactions handled by Binder
      if (code <= 16777215) {
         data.enforceInterface(this.getInterfaceDescriptor());
      } else if (super.onTransact(code, data, reply, flags)) {
         return true;
      }

      return this.handleTransact(code, data, reply);
   }
}
