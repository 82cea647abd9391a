/*
 * Decodes Binder transactions for one callback. Transaction 1 carries an optional Status, which
 * must use up the whole parcel and is then set as the result of the task source this object owns
 * as a SuccessCallbackStub. The casts on this succeed only for instances of those subclasses.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Binder stub that receives a {@link Status} over a transaction and passes it on.
 */
public class StatusCallbackStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above the user transaction range are offered to the base handler first
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Lower codes must come from a caller that wrote this stub's interface descriptor, and
            // a mismatch makes enforceInterface throw.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        StatusListenerStub listener = (StatusListenerStub) this;
        if (code == 1) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            Status status = data.readInt() == 0 ? null : creator.createFromParcel(data);
            int dataAvail = data.dataAvail();
            if (dataAvail > 0) {
                // Sizes the buffer for the digits of the unread count plus the 45-character
                // prefix, so 12 unread bytes give 2 + 45 = 47.
                int capacity = String.valueOf(dataAvail).length() + 45;
                String message = TextUtil.concat(dataAvail, "Parcel data not fully consumed, unread size: ",
                        new StringBuilder(capacity));
                throw new BadParcelableException(message);
            }
            TaskResults.setResultOrException(status, null, ((SuccessCallbackStub) listener).taskSource);
            return true;
        }
        // Any other code, including a high one the base handler declined, reports the transaction
        // as unhandled.
        return false;
    }
}
