package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzt;

public final class ParcelableTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String host = null;
        IBinder middleToken = null;
        boolean isVerified = false;
        boolean allowed = false;

        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldCode = (char) header;

            switch (fieldCode) {
                case '\u0001':
                    host = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0002':
                    middleToken = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case '\u0003':
                    isVerified = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0004':
                    allowed = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzt(host, middleToken, isVerified, allowed);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzt[size];
    }
}
