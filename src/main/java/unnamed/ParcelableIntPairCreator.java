/*
 * Rebuilds a zzju from a parcel by reading field headers up to the end position returned by p.
 * Fields 1 and 2 are kept as ints, and every other field is handed to o. A missing field stays 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzju;

public final class ParcelableIntPairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.p(parcel);
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id, e.g. 0x00040002 gives
            // 2.
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.l(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.o(parcel, readInt);
            } else {
                i2 = SafeParcelReader.l(parcel, readInt);
            }
        }
        SafeParcelReader.i(parcel, p);
        return new zzju(i, i2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzju[i];
    }
}
