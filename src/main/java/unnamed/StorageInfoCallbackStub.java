/*
 * Binder callback stub that passes a fixed interface descriptor to StubBase and keeps the sink
 * that receives storage-info results.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

public final class StorageInfoCallbackStub extends StubBase {
    public final ResultSink callback;

    public StorageInfoCallbackStub(final BaseEvent owner, final ResultSink callback) {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.callback = callback;
    }
}
