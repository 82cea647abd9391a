/*
 * Rebuilds a zzah object from a Parcel written in the SafeParcel layout. It reads headers until
 * the end position obtained at the start, routes each field by its id into a local, and builds the
 * object from all eleven values once the loop ends. newArray supplies typed arrays for the
 * Parcelable.Creator contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpl;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // The loop below stops once the parcel position reaches this end value.
        final int end = SafeParcelReader.p(parcel);
        String string2 = null;
        String string3 = null;
        zzpl zzpl4 = null;
        String string7 = null;
        zzbh zzbh8 = null;
        zzbh zzbh10 = null;
        zzbh zzbh12 = null;
        long long5 = 0L;
        long long9 = 0L;
        long long11 = 0L;
        // Fields absent from the parcel keep these defaults: null for objects, 0 for longs and
        // false for the flag.
        boolean flag6 = false;
        while (parcel.dataPosition() < end) {
            // E.g. a header whose low 16 bits are 0x0005 lands in case 5 and fills long5, whatever
            // its upper 16 bits hold.
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            switch ((char)header) {
                case 2: {
                    string2 = SafeParcelReader.f(parcel, header);
                    continue;
                }
                case 3: {
                    string3 = SafeParcelReader.f(parcel, header);
                    continue;
                }
                case 4: {
                    zzpl4 = SafeParcelReader.e(parcel, header, zzpl.CREATOR);
                    continue;
                }
                case 5: {
                    long5 = SafeParcelReader.m(parcel, header);
                    continue;
                }
                case 6: {
                    flag6 = SafeParcelReader.j(parcel, header);
                    continue;
                }
                case 7: {
                    string7 = SafeParcelReader.f(parcel, header);
                    continue;
                }
                case 8: {
                    zzbh8 = SafeParcelReader.e(parcel, header, zzbh.CREATOR);
                    continue;
                }
                case 9: {
                    long9 = SafeParcelReader.m(parcel, header);
                    continue;
                }
                case 10: {
                    zzbh10 = SafeParcelReader.e(parcel, header, zzbh.CREATOR);
                    continue;
                }
                case 11: {
                    long11 = SafeParcelReader.m(parcel, header);
                    continue;
                }
                case 12: {
                    zzbh12 = SafeParcelReader.e(parcel, header, zzbh.CREATOR);
                    continue;
                }
                // Ids other than 2 through 12 go to SafeParcelReader.o with their header and
                // change no local.
                default: {
                    SafeParcelReader.o(parcel, header);
                    continue;
                }
            }
        }
        // Called with the same end value once the loop finishes.
        SafeParcelReader.i(parcel, end);
        // Argument order follows field ids 2 to 12, so a new field needs both a case above and a
        // place here.
        return new zzah(string2, string3, zzpl4, long5, flag6, string7, zzbh8, long9, zzbh10, long11, zzbh12);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Returns an array of the given size with every element null.
        return new zzah[size];
    }
}
