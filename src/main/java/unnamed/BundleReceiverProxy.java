/*
 * Client-side Binder proxy for a remote bundle receiver: logEventBundle writes the Bundle into a
 * parcel from the base class and sends it with transaction code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleReceiverProxy extends BaseBinderProxy implements AnalyticsBundleCallback {
    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 0);
    }

    @Override
    public final void logEventBundle(Bundle bundle) throws RemoteException {
        Parcel parcel = createParcel();
        ParcelUtils.writeParcelable(parcel, bundle);
        transact(parcel, 1);
    }
}
