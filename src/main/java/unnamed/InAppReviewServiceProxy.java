/*
 * Client-side Binder proxy for the in-app review service. It packs a request into a Parcel and
 * sends it to the remote object.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy implements SheetCallback, IInterface {
    public final IBinder remote;

    public InAppReviewServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // unnamed.SheetCallback
    public final void launchReviewFlow(String str, Bundle bundle, com.google.android.play.core.review.c callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        obtain.writeString(str);
        int defaultValue = Defaults.DEFAULT_VALUE;
        // The 1 before the bundle marks it as present in the AIDL parcel layout. bundle must not
        // be null, because writeToParcel is called on it directly.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback);
        try {
            // Transaction 2 is sent with FLAG_ONEWAY (1) and no reply parcel, so the call does not
            // wait. recycle runs even if transact throws.
            this.remote.transact(2, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
