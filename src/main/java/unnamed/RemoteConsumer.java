/*
 * Two-argument consumer whose accept may throw a binder RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface RemoteConsumer<T, U> {

    void accept(T t, U u) throws RemoteException;
}
