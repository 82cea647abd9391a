/*
 * Rebuilds a zav object from a Parcel by reading tagged fields until the parcel position reaches
 * the end offset returned by SafeParcelReader.p, then passes that offset to SafeParcelReader.i.
 * Fields absent from the parcel keep 0, null or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;

public final class ConnectionParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.p(parcel);
      boolean firstFlag = false;
      ConnectionResult connectionResult = null;
      boolean secondFlag = false;
      IBinder binder = null;
      int versionCode = 0;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The cast keeps the low 16 bits of the header as the field id; ids 1 to 5 are stored,
         // and any other id is handed to SafeParcelReader.o before reading continues.
         switch ((char)header) {
            case 1:
               versionCode = SafeParcelReader.l(parcel, header);
               break;
            case 2:
               binder = SafeParcelReader.k(parcel, header);
               break;
            case 3:
               connectionResult = SafeParcelReader.e(parcel, header, ConnectionResult.CREATOR);
               break;
            case 4:
               firstFlag = SafeParcelReader.j(parcel, header);
               break;
            case 5:
               secondFlag = SafeParcelReader.j(parcel, header);
               break;
            default:
               SafeParcelReader.o(parcel, header);
         }
      }

      SafeParcelReader.i(parcel, end);
      // Arguments follow the field ids in order: 1, 2, 3, then the flags from ids 4 and 5.
      return new zav(versionCode, binder, connectionResult, firstFlag, secondFlag);
   }

   @Override
   public final Object[] newArray(int size) {
      // This only allocates the array, so every element starts null.
      return new zav[size];
   }
}
