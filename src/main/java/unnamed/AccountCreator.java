/*
 * Rebuilds a zat from a parcel, reading one int header per field and using its low 16 bits as the
 * field number. Fields 1 and 3 become ints, field 2 an Account and field 4 a GoogleSignInAccount.
 * Fields absent from the parcel keep their starting 0 or null.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;

public final class AccountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        int firstInt = 0;
        int secondInt = 0;
        GoogleSignInAccount googleSignInAccount = null;
        Account account = null;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, so 0x00080001 gives field
            // number 1.
            char c = (char) i;
            if (c == 1) {
                firstInt = SafeParcelReader.l(parcel, i);
            } else if (c == 2) {
                account = (Account) SafeParcelReader.e(parcel, i, Account.CREATOR);
            } else if (c == 3) {
                secondInt = SafeParcelReader.l(parcel, i);
            } else if (c != 4) {
                // Field numbers other than 1 to 4 go to SafeParcelReader.o with their header.
                SafeParcelReader.o(parcel, i);
            } else {
                googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.e(parcel, i, GoogleSignInAccount.CREATOR);
            }
        }
        SafeParcelReader.i(parcel, end);
        // Constructor arguments follow field order 1, 2, 3, 4.
        return new zat(firstInt, account, secondInt, googleSignInAccount);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zat[i];
    }
}
