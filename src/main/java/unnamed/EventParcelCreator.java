/*
 * Converts zzbh events to and from the SafeParcel format. createFromParcel reads headers one by
 * one and dispatches on the field id. writeEvent writes the same ids 2 to 6 inside a start/finish
 * object header. Both sides must agree on which id carries which value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below stops once the read position reaches p, so p bounds this object's fields.
        int p = SafeParcelReader.p(parcel);
        String name = null;
        zzbf params = null;
        String origin = null;
        // Fields absent from the parcel keep these defaults: null for objects, 0 for the two
        // longs.
        long timestamp = 0L;
        long secondary = 0L;

        while (parcel.dataPosition() < p) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id here.
            switch ((char) header) {
                case 2:
                    name = SafeParcelReader.f(parcel, header);
                    break;

                case 3:
                    params = SafeParcelReader.e(parcel, header, zzbf.CREATOR);
                    break;

                case 4:
                    origin = SafeParcelReader.f(parcel, header);
                    break;

                case 5:
                    timestamp = SafeParcelReader.m(parcel, header);
                    break;

                case 6:
                    secondary = SafeParcelReader.m(parcel, header);
                    break;

                default:
                    SafeParcelReader.o(parcel, header);
                    break;
            }
        }

        SafeParcelReader.i(parcel, p);
        return new zzbh(name, params, origin, timestamp, secondary);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbh[size];
    }

    public static void writeEvent(zzbh event, Parcel parcel, int flags) {
        String name = event.c;

        // The returned start position must be handed to finishObjectHeader after the last field.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeParcelable(parcel, 3, event.e, flags);
        ParcelWriter.writeString(parcel, 4, event.s);

        long timestamp = event.t;
        // The long fields get an explicit header with size 8, followed by the raw value.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(timestamp);

        long secondary = event.u;
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(secondary);

        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
