/*
 * Rebuilds a zzom from a safe-parcel stream by reading tagged fields until the object's end
 * offset.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzom;

public final class MeasurementParcelCreator implements Parcelable.Creator{

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Returns the parcel position where this object's fields end.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		long firstLong = 0L;
		byte[] bytes = null;
		String firstString = null;
		Bundle bundle = null;
		int intValue = 0;
		long secondLong = 0L;
		String secondString = null;
		while (parcel.dataPosition() < end) {
			final int header = parcel.readInt();
			// The low 16 bits of the header hold the field id. For example, a header whose low
			// half is 3 is read as the first string.
			switch ((char)header) {
				case 1: {
					firstLong = SafeParcelReader.readLong(parcel, header);
					break;
				}
				case 2: {
					bytes = SafeParcelReader.createByteArray(parcel, header);
					break;
				}
				case 3: {
					firstString = SafeParcelReader.createString(parcel, header);
					break;
				}
				case 4: {
					bundle = SafeParcelReader.createBundle(parcel, header);
					break;
				}
				case 5: {
					intValue = SafeParcelReader.readInt(parcel, header);
					break;
				}
				case 6: {
					secondLong = SafeParcelReader.readLong(parcel, header);
					break;
				}
				case 7: {
					secondString = SafeParcelReader.createString(parcel, header);
					break;
				}
				default: {
					// Unknown ids are skipped by their encoded length, so extra fields from a
					// writer do not break parsing.
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
				}
			}
		}
		// Fails if reading did not stop exactly at the end offset.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new zzom(firstLong, bytes, firstString, bundle, intValue, secondLong, secondString);
	}

	@Override
	public final Object[] newArray(final int size) {
		return new zzom[size];
	}
}
