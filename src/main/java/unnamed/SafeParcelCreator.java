/*
 * Rebuilds a zzr from a parcel in safe-parcel form. It reads field headers until the end position,
 * stores field ids 1 to 5 in locals and hands every other id to SafeParcelReader.o, then builds
 * the object. Fields that are absent keep their defaults: false, null, 0, 0 and -1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzr;

public final class SafeParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    boolean flag = false;
    int end = SafeParcelReader.p(parcel);
    long longValue = -1L;
    int intValue = 0;
    String text = null;
    int versionCode = 0;
    // The loop runs until the parcel position reaches the end that was read at the start.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch ((char) header) {
        case 1:
          flag = SafeParcelReader.j(parcel, header);
          break;
        case 2:
          text = SafeParcelReader.f(parcel, header);
          break;
        case 3:
          intValue = SafeParcelReader.l(parcel, header);
          break;
        case 4:
          versionCode = SafeParcelReader.l(parcel, header);
          break;
        case 5:
          longValue = SafeParcelReader.m(parcel, header);
          break;
        default:
          SafeParcelReader.o(parcel, header);
          break;
      }
    }
    SafeParcelReader.i(parcel, end);
    return new zzr(flag, text, intValue, versionCode, longValue);
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns an array of the requested length whose entries are all null.
    return new zzr[i];
  }
}
