/*
 * Decodes resources in one of two modes fixed by the constructor. Kind 0 wraps another decoder and
 * turns its non-null results into BitmapResource objects using Resources; kind 1 loads
 * android.resource Uris as Drawables and converts them with a BitmapPool at the requested width
 * and height.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public final class ResourceLoader implements ResourceDecoder {
  public final int kind;
  public final ResourceDecoder loader;
  /**
   * Resources for kind 0 and a BitmapPool for kind 1; decode casts it according to kind.
   */
  public final Object resourceContext;

  public ResourceLoader(Resources res, ResourceDecoder loader) {
    this.kind = 0;
    this.resourceContext = res;
    this.loader = loader;
  }

  public ResourceLoader(UriResourceLoader loader, BitmapPool resourceContext) {
    this.kind = 1;
    this.loader = loader;
    this.resourceContext = resourceContext;
  }

  @Override
  public final boolean handles(
      Object model,
      Options3 options)
      throws IOException {
    switch (this.kind) {
      case 0:
        return loader.handles(model, options);
      default:
        Uri uri = (Uri) model;
        String scheme = uri.getScheme();
        // Kind 1 ignores the wrapped loader and accepts only the android.resource scheme; model
        // must be a Uri or the cast throws.
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme);
    }
  }

  @Override
  public final ValueProvider3 decode(
      Object model,
      int width,
      int height,
      Options3 options)
      throws IOException {
    int kind = this.kind;
    Object resourceContext = this.resourceContext;
    BitmapResource result = null;
    ResourceDecoder loader = this.loader;
    switch (kind) {
      case 0:
        ValueProvider3 decoded = loader.decode(model, width, height, options);
        Resources resources = (Resources) resourceContext;
        // A null decode result passes through as null instead of being wrapped.
        if (decoded != null) {
          result = new BitmapResource(resources, decoded);
        }
        return result;
      default:
        Uri uri = (Uri) model;
        UriResourceLoader uriResourceLoader = (UriResourceLoader) loader;
        ValueProvider3 loaded = uriResourceLoader.load(uri, options);
        if (loaded != null) {
          AsyncResult asyncResult = (AsyncResult) loaded;
          Drawable drawable = (Drawable) asyncResult.get();
          BitmapPool bitmapPool = (BitmapPool) resourceContext;
          return DrawableResources2.fromDrawable(bitmapPool, drawable, width, height);
        }
        return result;
    }
  }
}
