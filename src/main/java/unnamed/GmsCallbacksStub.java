/*
 * Passes the IGmsCallbacks descriptor string to GmsCallbackStub and keeps the given callbacks and
 * request code in fields.
 */
package unnamed;

public final class GmsCallbacksStub extends GmsCallbackStub {
    public GmsClientCallbacks callbacks;
    public final int requestCode;

    public GmsCallbacksStub(GmsClientCallbacks connectionCallbacks, int i) {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
        this.requestCode = i;
        this.callbacks = connectionCallbacks;
    }
}
