/*
 * Rebuilds a ConnectionResult from a parcel. It reads an end offset, then reads field headers
 * until the parcel position reaches that offset, storing fields 1 to 5 as version code, status
 * code, pending intent, message and an optional integer. Any other id is handed to o, and fields
 * that never appear keep 0 or null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        int versionCode = 0;
        String message = null;
        PendingIntent pendingIntent = null;
        Integer optionalCode = null;
        int statusCode = 0;
        // Fields may arrive in any order; a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                versionCode = SafeParcelReader.l(parcel, header);
            } else if (fieldId == 2) {
                statusCode = SafeParcelReader.l(parcel, header);
            } else if (fieldId == 3) {
                pendingIntent = SafeParcelReader.e(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId == 4) {
                message = SafeParcelReader.f(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.o(parcel, header);
            } else {
                // For field 5 a size of zero leaves optionalCode null; otherwise one int is read
                // straight from the parcel.
                int size = SafeParcelReader.n(parcel, header);
                if (size == 0) {
                    optionalCode = null;
                } else {
                    SafeParcelReader.r(parcel, size, 4);
                    optionalCode = Integer.valueOf(parcel.readInt());
                }
            }
        }
        SafeParcelReader.i(parcel, end);
        return new ConnectionResult(versionCode, statusCode, pendingIntent, message, optionalCode);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a ConnectionResult array of the requested length, with every slot null.
        return new ConnectionResult[i];
    }
}
