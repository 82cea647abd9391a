/*
 * Binder interface of three remote calls, each of which can throw RemoteException: a zzp-to-zzr
 * lookup, a boolean check on a zzt query plus a wrapper, and an enabled flag.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzp;
import com.google.android.gms.common.zzr;
import com.google.android.gms.common.zzt;

public interface CommonServiceInterface extends IInterface {
     zzr lookup(zzp request) throws RemoteException;

     boolean isSigned(zzt query, ObjectWrapper wrapper) throws RemoteException;

     boolean isEnabled() throws RemoteException;
}
