/*
 * Wraps one API call whose action writes its outcome into a CompletionSource. It also carries the
 * required features and the auto-resolve flag from its FeatureRequest. doExecute runs the action
 * against the connected client and routes failures by kind: a DeadObjectException is rethrown, and
 * a RemoteException becomes a Status that the converter turns into the task's exception. Any other
 * runtime exception goes straight into the source. notifyListener records the source in the
 * dispatcher's pending map and adds a completion listener to its task.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class FeatureAwareOperation extends FeatureRegistrationMethod {
    public final CompletionSource taskCompletionSource;
    public final FeatureRequest featureCheck;
    public final ExceptionConverter exceptionConverter;

    /**
     * Type 2, which the message calls a best-effort write, may not be combined with auto-resolve.
     * The `throw null` after the helper ends this path for the compiler, and it would raise a
     * NullPointerException if the helper ever returned.
     */
    public FeatureAwareOperation(int type, FeatureRequest listener, CompletionSource taskCompletionSource, DefaultExceptionConverter exceptionConverter) {
        super(type);
        this.taskCompletionSource = taskCompletionSource;
        this.featureCheck = listener;
        this.exceptionConverter = exceptionConverter;
        if (type == 2 && listener.autoResolveMissingFeatures) {
            MiscHelper.throwIllegalArgument("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void setFailedResult(Status status) {
        this.taskCompletionSource.setException(this.exceptionConverter.getException(status));
    }

    @Override
    public final void setFailure(Exception exception) {
        this.taskCompletionSource.setException(exception);
    }

    @Override
    public final void doExecute(ClientListenerAdapter apiClientProvider) throws DeadObjectException {
        CompletionSource taskCompletionSource = this.taskCompletionSource;
        try {
            FeatureRequest featureCheck = this.featureCheck;
            ApiDefinition.Client client = apiClientProvider.client;
            featureCheck.method.action.accept(client, taskCompletionSource);
        } catch (DeadObjectException remoteException) {
            throw remoteException;
        } catch (RemoteException remoteException) {
            this.setFailedResult(StatusUtils.fromRemoteException(remoteException));
        } catch (RuntimeException runtimeException) {
            taskCompletionSource.setException(runtimeException);
        }
    }

    @Override
    public final boolean isEnabledFor(ClientListenerAdapter apiClientProvider) {
        // Returns the request's auto-resolve flag whatever client is passed.
        return this.featureCheck.autoResolveMissingFeatures;
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientListenerAdapter apiClientProvider) {
        return this.featureCheck.features;
    }

    @Override
    public final void notifyListener(PendingResultDispatcher taskApiCall, boolean z) {
        Boolean flag = z;
        Map pendingApiCalls = taskApiCall.pendingApiCalls;
        // The map is keyed by the completion source, so recording the same source again replaces
        // its flag.
        pendingApiCalls.put(taskCompletionSource, flag);
        taskCompletionSource.task.addOnCompleteListener(new MultiPurposeHolder(taskApiCall, 12, taskCompletionSource, false));
    }
}
