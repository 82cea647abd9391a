/*
 * Image loader that turns an ImageUrl into a load request whose UrlStreamFetcher gets the url and
 * a timeout read from the request options. A factory owns one model cache and hands it to every
 * loader it builds. As a result, equal urls seen by any of those loaders resolve to the first
 * instance stored before the fetcher is made.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayDeque;

public final class HttpGlideUrlLoader implements ResourceLoader<ImageUrl, InputStream> {
    /**
     * Read per request in buildLoadData; 2500 is used when the options set no value.
     */
    public static final LoadOption<Integer> TIMEOUT = LoadOption.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final ModelLookupCache<ImageUrl, ImageUrl> modelCache;

    public HttpGlideUrlLoader(ModelLookupCache<ImageUrl, ImageUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ResourceLoader.LoadRequest<InputStream> buildLoadData(ImageUrl imageUrl, int i, int i2, LoadOptions options) {
        ModelLookupCache<ImageUrl, ImageUrl> cache = this.modelCache;
        // With a null cache the loader keeps whatever url it was given.
        if (cache != null) {
            // Reuse an equal url from the cache, or store this one.
            BoundedCache boundedCache = cache.cache;
            ModelLookupCache.Key key = ModelLookupCache.Key.of(imageUrl);
            Object cached = boundedCache.get(key);
            ArrayDeque keyPool = ModelLookupCache.Key.keyPool;
            synchronized (keyPool) {
                // The lookup key goes back to the shared pool right after the get, so the put
                // below builds its own key rather than one the pool may hand out again.
                keyPool.offer(key);
            }
            ImageUrl cachedUrl = (ImageUrl) cached;
            if (cachedUrl == null) {
                boundedCache.put(ModelLookupCache.Key.of(imageUrl), imageUrl);
            } else {
                // An equal url already cached wins, so the request and fetcher reuse that
                // instance.
                imageUrl = cachedUrl;
            }
        }
        return new ResourceLoader.LoadRequest<>(imageUrl, new UrlStreamFetcher(imageUrl, options.get(TIMEOUT).intValue()));
    }

    @Override
    public boolean canHandle(ImageUrl imageUrl) {
        // Every ImageUrl is accepted.
        return true;
    }

    public static final class Factory implements ResourceLoaderFactory<ImageUrl, InputStream> {
        public final ModelLookupCache<ImageUrl, ImageUrl> modelCache = new ModelLookupCache<>();

        @Override
        public final ResourceLoader<ImageUrl, InputStream> build(LoaderRegistry loaderRegistry) {
            return new HttpGlideUrlLoader(this.modelCache);
        }
    }
}
