/*
 * Binder interface whose one call delivers a Bundle of event data and may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AnalyticsBundleCallback extends IInterface {
    void logEventBundle(Bundle bundle) throws RemoteException;
}
