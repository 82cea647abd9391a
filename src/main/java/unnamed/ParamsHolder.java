/*
 * Model loader that keeps the bitmap data fetcher factory it is built with.
 */
package unnamed;

public final class ParamsHolder extends ModelLoaderBase {
    public final DataFetcherFactory bitmapDataFetcherFactory;

    public ParamsHolder(DataFetcherFactory bitmapDataFetcherFactory, ListenerRegistry.Registrar listenerRegistrar) {
        this.bitmapDataFetcherFactory = bitmapDataFetcherFactory;
    }

}
