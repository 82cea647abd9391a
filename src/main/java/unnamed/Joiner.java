/*
 * Holds one separator string and uses it in two ways. It joins an iterator's elements into a
 * StringBuilder with the separator between them. It also writes the separator into an outgoing
 * service parcel sent with transaction code 11.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public class Joiner implements RemoteConsumer {
    public final String separator;

    /**
     * Only when i is 1 is a null str stored; any other i makes requireNonNull throw
     * NullPointerException.
     */
    public Joiner(String str, int i) {
        switch (i) {
            case 1:
                this.separator = str;
                return;
            default:
                Objects.requireNonNull(str);
                this.separator = str;
        }
    }

    /**
     * The separator goes only between elements, so a, b, c with ", " appends "a, b, c"; an empty
     * iterator appends nothing.
     */
    public void appendTo(StringBuilder sb, Iterator it) {
        try {
            if (it.hasNext()) {
                ((Appendable) sb).append(toCharSequence(it.next()));
                while (it.hasNext()) {
                    ((Appendable) sb).append(this.separator);
                    ((Appendable) sb).append(toCharSequence(it.next()));
                }
            }
        } catch (IOException e) {
            // An IOException is logged, not rethrown; a null element's NullPointerException is not
            // caught here.
            ExceptionLogger.log(e);
        }
    }

    @Override // unnamed.RemoteConsumer
    public void accept(Object obj, Object obj2) throws RemoteException {
        TaskSource taskSource = (TaskSource) obj2;
        ServiceClient client = (RemoteServiceClient) obj;
        int i = HomeRequestLoader.DEFAULT_VALUE;
        TaskCallback callback = new TaskCallback(taskSource);
        ServiceProxy service = (RemoteService) client.getService();
        Parcel parcel = service.obtainParcel();
        // Writes go in a fixed order of callback, separator, empty string and null before the
        // transact call.
        ParcelHelper.writeCallback(parcel, callback);
        parcel.writeString(this.separator);
        parcel.writeString("");
        parcel.writeString(null);
        service.transact(parcel, 11);
    }

    /**
     * A CharSequence is returned as is and anything else goes through toString; null throws
     * NullPointerException.
     */
    public CharSequence toCharSequence(Object obj) {
        Objects.requireNonNull(obj);
        if (obj instanceof CharSequence) {
            return (CharSequence) obj;
        }
        return obj.toString();
    }
}
