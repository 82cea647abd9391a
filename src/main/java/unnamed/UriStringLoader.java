/*
 * Adapts a string model to a Uri-based loader: buildLoadData turns the string into a Uri and hands
 * it to the wrapped uriLoader. The three nested factories each build one such adapter per data
 * type by asking the registry for the matching Uri loader. handles accepts every string, so an
 * unusable string is rejected later, when buildLoadData returns null.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public final class UriStringLoader<Data> implements ModelLoader<String, Data> {
  public final ModelLoader<Uri, Data> uriLoader;

  public UriStringLoader(ModelLoader<Uri, Data> uriLoader) {
    this.uriLoader = uriLoader;
  }

  @Override
  public ModelLoader.LoadData<Data> buildLoadData(String model, int width, int height, Options options) {
    Uri uri;
    // TextUtils.isEmpty is true for both null and the empty string, and either one yields no Uri,
    // so the method returns null.
    if (TextUtils.isEmpty(model)) {
      uri = null;
    } else if (model.charAt(0) == '/') {
      uri = uriFromFile(model);
    } else {
      uri = Uri.parse(model);
      String scheme = uri.getScheme();

      // A string without a scheme, such as the relative path images/a.png, is also treated as a
      // file.
      if (scheme == null) {
        uri = uriFromFile(model);
      }
    }

    // A null result tells the caller that this string cannot be loaded, either because there is no
    // Uri or because the wrapped loader refuses it.
    if (uri == null || !uriLoader.handles(uri)) {
      return null;
    }

    return uriLoader.buildLoadData(uri, width, height, options);
  }

  private static Uri uriFromFile(String model) {
    return Uri.fromFile(new File(model));
  }

  @Override
  public boolean handles(String model) {
    return true;
  }

  /**
   * Factory for producing {@link InputStream}s from {@link String}s containing URIs or paths.
   */
  public static final class StreamFactory implements ModelLoaderFactory<String, InputStream> {

    @Override
    public ModelLoader<String, InputStream> build(ModelLoaderRegistry registry) {
      return new UriStringLoader<>(registry.build(Uri.class, InputStream.class));
    }
  }

  /**
   * Factory for producing {@link ParcelFileDescriptor}s from {@link String}s containing URIs or
   * paths.
   */
  public static final class ParcelFileDescriptorFactory
      implements ModelLoaderFactory<String, ParcelFileDescriptor> {

    @Override
    public ModelLoader<String, ParcelFileDescriptor> build(ModelLoaderRegistry registry) {
      return new UriStringLoader<>(registry.build(Uri.class, ParcelFileDescriptor.class));
    }
  }

  /**
   * Factory for producing {@link AssetFileDescriptor}s from {@link String}s containing URIs or
   * paths.
   */
  public static final class AssetFileDescriptorFactory
      implements ModelLoaderFactory<String, AssetFileDescriptor> {

    @Override
    public ModelLoader<String, AssetFileDescriptor> build(ModelLoaderRegistry registry) {
      return new UriStringLoader<>(registry.build(Uri.class, AssetFileDescriptor.class));
    }
  }
}
