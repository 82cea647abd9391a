/*
 * Rebuilds a Feature from a parcel by reading numbered fields until the end position obtained at
 * the start. The Feature is then constructed from whatever fields were found.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.p(in);
        String name = null;
        int oldVersion = 0;
        // Fields absent from the parcel keep these defaults: a null name, oldVersion 0, version -1
        // and flag false.
        long version = -1L;
        boolean flag = false;

        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Casting to char keeps the header's low 16 bits as the field number; for example, a
            // header of 0x00040003 selects field 3.
            switch ((char) header) {
                case 1:
                    name = SafeParcelReader.f(in, header);
                    break;
                case 2:
                    oldVersion = SafeParcelReader.l(in, header);
                    break;
                case 3:
                    version = SafeParcelReader.m(in, header);
                    break;
                case 4:
                    flag = SafeParcelReader.j(in, header);
                    break;
                default:
                    SafeParcelReader.o(in, header);
            }
        }

        SafeParcelReader.i(in, end);
        return new Feature(name, oldVersion, version, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
