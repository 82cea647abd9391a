/*
 * Attaches itself under the ISmsRetrieverResultCallback interface descriptor and stores the given
 * TaskResultSource.
 */
package unnamed;

public final class SmsRetrieverCallbackStub extends AbstractReflectiveBase {
    public final TaskResultSource callback;

    public SmsRetrieverCallbackStub(SmsRetrieverApiClient client, TaskResultSource taskResultSource) {
        super();
        this.callback = taskResultSource;
        attachInterface(this, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
    }
}
