/*
 * Binder interface for sending a named request with extras and a timestamp, and for reading a
 * version.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallService extends IInterface {
    void sendRequest(String source, String name, Bundle extras, long timestamp) throws RemoteException;
    int getVersion() throws RemoteException;
}
