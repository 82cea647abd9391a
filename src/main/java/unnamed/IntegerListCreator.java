/*
 * Parcelable creator that reads an object holding one list of integers and wraps it in zzoo.
 * createFromParcel loops while the data position is below the value returned by
 * SafeParcelReader.p. Field id 1 is read as the list, every other header is passed to
 * SafeParcelReader.o, and SafeParcelReader.i is called once the loop ends.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzoo;

import java.util.ArrayList;

public final class IntegerListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id, so header
            // 0x00080001 selects case 1.
            switch ((char) readInt) {
                case 1: {
                    int size = SafeParcelReader.n(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    // A size of zero leaves the list null, as if the field had never appeared.
                    if (size == 0) {
                        arrayList = null;
                        break;
                    }
                    ArrayList values = new ArrayList();
                    // The field's data starts with an element count, followed by that many ints.
                    int count = parcel.readInt();
                    for (int i = 0; i < count; ++i) {
                        values.add(Integer.valueOf(parcel.readInt()));
                    }
                    // Moves to the field's end using its recorded start and size.
                    parcel.setDataPosition(dataPosition + size);
                    arrayList = values;
                    break;
                }
                default: {
                    SafeParcelReader.o(parcel, readInt);
                    break;
                }
            }
        }
        SafeParcelReader.i(parcel, end);
        // arrayList stays null when field 1 is absent or empty.
        return new zzoo(arrayList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzoo[size];
    }
}
