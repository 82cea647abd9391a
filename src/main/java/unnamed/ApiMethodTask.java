/*
 * Abstract base for a queued API call that carries a fixed status code and runs against a client
 * adapter. Subclasses run the call, report completion to a result dispatcher, and record failure
 * either as a Status or as an exception.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiMethodTask {
    public final int statusCode;

    public ApiMethodTask(int statusCode) {
        this.statusCode = statusCode;
    }

    public abstract void doExecute(ClientListenerAdapter clientListenerAdapter) throws DeadObjectException;

    public abstract void notifyListener(PendingResultDispatcher pendingResultDispatcher, boolean z);

    public abstract void setFailedResult(Status status);

    public abstract void setFailure(Exception exception);

    public static Status statusFromRemoteException(RemoteException remoteException) {
        // The message is the exception's simple class name, a colon and its localized message.
        // When the exception has no message this gives text such as "RemoteException: null".
        String message = remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage();
        return new Status(19, message, null, null);
    }
}
