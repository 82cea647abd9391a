/*
 * Parcelable creator that rebuilds a Scope from a safe-parcel stream. It reads field headers until
 * the object's end position: field 1 is an int, field 2 is a string, and any other field is
 * skipped. If a field is absent, its default is used (0 or null).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the header's low 16 bits, which select the field id. Unknown
            // ids go to the default branch and are skipped instead of failing.
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.l(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.f(parcel, header);
                    break;
                default:
                    SafeParcelReader.o(parcel, header);
                    break;
            }
        }
        SafeParcelReader.i(parcel, end);
        return new Scope(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
