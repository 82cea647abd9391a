/*
 * Lets Uri models with an http or https scheme use Glide's URL loading: each Uri is rebuilt as a
 * GlideUrl and handed to a loader for that type. The nested Factory gets that delegate from the
 * registry for GlideUrl to InputStream.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads bytes from {@link Uri}s containing 'http' or 'https' schemes.
 */
public final class HttpUriLoader<Data> implements ModelLoader {
  /**
   * Matching is exact and case-sensitive, so a() rejects a scheme of "HTTP" as well as a null
   * scheme.
   */
  public static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList("http", "https")));
  public final ModelLoader<GlideUrl, Data> urlLoader;

  public HttpUriLoader(ModelLoader<GlideUrl, Data> urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override
  public final boolean a(Object model) {
    Uri uri = (Uri) model;
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  @Override
  public final ModelLoader.a b(Object model, int width, int height, Options3 options) {
    Uri uri = (Uri) model;
    // The whole Uri string, query included, becomes the URL; width, height and options pass
    // through unchanged.
    GlideUrl url = new GlideUrl(uri.toString());
    ModelLoader.a loadData = this.urlLoader.b(url, width, height, options);
    return loadData;
  }

  public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {

    @Override
    public final ModelLoader<Uri, InputStream> d(ModelLoaderRegistry multiModelLoaderRegistry) {
      ModelLoader<GlideUrl, InputStream> urlLoader = multiModelLoaderRegistry.b(GlideUrl.class, InputStream.class);
      return new HttpUriLoader<>(urlLoader);
    }
  }
}
