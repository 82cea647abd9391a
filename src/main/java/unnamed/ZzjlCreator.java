/*
 * Rebuilds a zzjl from a Parcel laid out in the safe-parcel format. It reads where this object's
 * data ends, then walks field headers up to that position, storing each known field by id and
 * skipping unknown ones. Any field absent from the parcel stays null in the constructed object.
 * newArray supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzjl;

public final class ZzjlCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position bounds the loop, so reading stops at this object's data and not at
        // the end of the whole parcel.
        int end = SafeParcelReader.p(parcel);
        String str = null;
        byte[] byteArray = null;
        byte[][] byteArrays1 = null;
        byte[][] byteArrays2 = null;
        byte[][] byteArrays3 = null;
        byte[][] byteArrays4 = null;
        int[] intArray1 = null;
        byte[][] byteArrays5 = null;
        int[] intArray2 = null;
        byte[][] byteArrays6 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; ids 2 to 11 fill
            // the constructor arguments in order, and any other id is skipped with o so that later
            // fields stay aligned.
            switch ((char) header) {
                case 2:
                    str = SafeParcelReader.f(parcel, header);
                    break;
                case 3:
                    byteArray = SafeParcelReader.b(parcel, header);
                    break;
                case 4:
                    byteArrays1 = SafeParcelReader.c(parcel, header);
                    break;
                case 5:
                    byteArrays2 = SafeParcelReader.c(parcel, header);
                    break;
                case 6:
                    byteArrays3 = SafeParcelReader.c(parcel, header);
                    break;
                case 7:
                    byteArrays4 = SafeParcelReader.c(parcel, header);
                    break;
                case 8:
                    intArray1 = SafeParcelReader.d(parcel, header);
                    break;
                case 9:
                    byteArrays5 = SafeParcelReader.c(parcel, header);
                    break;
                case 10:
                    intArray2 = SafeParcelReader.d(parcel, header);
                    break;
                case 11:
                    byteArrays6 = SafeParcelReader.c(parcel, header);
                    break;
                default:
                    SafeParcelReader.o(parcel, header);
                    break;
            }
        }
        // Given the same end position once the loop finishes, before the object is constructed.
        SafeParcelReader.i(parcel, end);
        return new zzjl(str, byteArray, byteArrays1, byteArrays2, byteArrays3, byteArrays4, intArray1, byteArrays5, intArray2, byteArrays6);
    }

    @Override
    public final Object[] newArray(int i) {
        // Elements of the new array start out null.
        return new zzjl[i];
    }
}
