/*
 * Loads an integer resource id by first turning it into an android.resource URI, built from the
 * resource's package name and the id, and then passing that URI to an inner URI loader. That inner
 * loader's load data is returned unchanged. The three nested factories differ only in the inner
 * loader they supply: a fixed UnitModelLoader.INSTANCE, or a Uri-to-InputStream or
 * Uri-to-AssetFileDescriptor loader taken from the registry. An id that Resources cannot resolve
 * yields null load data rather than an exception.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

public final class ResourceLoader3<Data> implements ModelLoader<Integer, Data> {
    /**
     * This loader receives the URI built from the id, and its result is returned as is.
     */
    public final ModelLoader<Uri, Data> uriLoader;
    /**
     * This supplies the package name for each id; an unknown id produces no URI.
     */
    public final Resources resources;

    /**
     * Each factory keeps its own Resources and passes it on to the loader it builds.
     */
    public static final class ResourceUriFactory implements ModelLoaderFactory<Integer, Uri> {
        public final Resources resources;

        public ResourceUriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, Uri> build(MultiModelLoaderFactory registry) {
            return new ResourceLoader3(resources, (ModelLoader) UnitModelLoader.INSTANCE);
        }
    }

    public static final class ResourceStreamFactory implements ModelLoaderFactory<Integer, InputStream> {
        public final Resources resources;

        public ResourceStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceLoader3(resources, multiFactory.build(Uri.class, InputStream.class));
        }
    }

    public static final class ResourceFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public ResourceFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory registry) {
            return new ResourceLoader3(resources, registry.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public ResourceLoader3(Resources r, ModelLoader<Uri, Data> uriLoader) {
        resources = r;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(Integer model) {
        return true;
    }

    private Uri getResourceUri(Integer resId) {
        Uri uri = null;
        try {
            String packageName = resources.getResourcePackageName(resId);
            uri = Uri.parse("android.resource://" + packageName + '/' + resId);
        } catch (Resources.NotFoundException e) {
            // When the id is missing, uri stays null, and buildLoadData turns that into null load
            // data.
            Log.isLoggable("ResourceLoader", Log.WARN);
        }

        return uri;
    }

    @Override
    public LoadData buildLoadData(Integer integer, int width, int height, Options options) {
        LoadData result = null;

        Uri uri = getResourceUri(integer);
        // The inner loader is never called for an id that did not resolve.
        if (uri != null) {
            result = uriLoader.buildLoadData(uri, width, height, options);
        }

        return result;
    }
}
