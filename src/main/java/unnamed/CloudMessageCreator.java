/*
 * Rebuilds zzd objects from a Parcel. createFromParcel reads one strong binder and wraps it, and
 * newArray allocates a typed zzd array.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zzd;

public final class CloudMessageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The parcel's current position must hold a strong binder, because nothing else is read.
        IBinder binder = parcel.readStrongBinder();
        return new zzd(binder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzd[i];
    }
}
