package unnamed;

public final class StorageInfoCallbackStub extends StubBase {
    public final ResultSink callback;

    public StorageInfoCallbackStub(final ActionEvent owner, final ResultSink callback) {
        // Descriptor naming the binder interface this stub implements.
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.callback = callback;
    }
}
