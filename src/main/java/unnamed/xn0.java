/*
 * Glide loader that turns an Integer resource id into data through a pluggable opener of type e.
 * The factories a, c and b build loaders whose openers return an AssetFileDescriptor, an
 * InputStream or a Drawable. The loader's b picks resources from an optional theme in the options
 * and wraps the id in a fetcher d. The fetcher opens the data in its e, hands it to the callback,
 * and releases it in its b through the same opener.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.io.InputStream;

public final class xn0<DataT> implements yi2 {

    public final Context a;
    public final xn0.e<DataT> b;


    public xn0(Context context, xn0.e<DataT> resourceOpener) {
        // The application context is stored, so a loader that lives inside Glide's registry keeps
        // no shorter-lived context.
        this.a = context.getApplicationContext();
        this.b = resourceOpener;
    }


    @Override
    public final yi2.a b(Object o, int width, int height, nw2 options) {
        Integer model = (Integer) o;

        // A theme found in the options under uo3.b wins, and its Resources are used; otherwise the
        // application's are. The theme, which may be null, is also passed on to the fetcher.
        Resources.Theme theme = options.c(uo3.b);
        Resources resources;
        if (theme != null) {
            resources = theme.getResources();
        } else {
            resources = this.a.getResources();
        }

        return new yi2.a<>(new lt2(model), new d(theme, resources, this.b, model.intValue()));
    }

    @Override
    public final boolean a(Object o) {
        // Every model is accepted. An id that does not exist fails only later, in the fetcher, as
        // a Resources.NotFoundException.
        return true;
    }


    /**
     * Factory for file-descriptor loaders that also serves as their opener; its b closes the
     * descriptor once Glide is done with it.
     */
    public static final class a implements zi2<Integer, AssetFileDescriptor>, e {
        public final Context a;

        public a(Context context) {
            this.a = context;
        }

        @Override
        public final Class<AssetFileDescriptor> a() {
            return AssetFileDescriptor.class;
        }

        @Override
        public final void b(Object data) throws IOException {
            ((AssetFileDescriptor) data).close();
        }

        @Override
        public final Object c(int resourceId, Resources.Theme theme, Resources resources) {
            // openRawResourceFd works only for resources stored uncompressed. For others it throws
            // Resources.NotFoundException, which the fetcher reports to its callback.
            return resources.openRawResourceFd(resourceId);
        }

        @Override
        public final yi2<Integer, AssetFileDescriptor> d(xk2 registry) {
            return new xn0<>(this.a, this);
        }
    }


    public static final class c implements zi2<Integer, InputStream>, e {
        public final Context a;

        public c(Context context) {
            this.a = context;
        }

        @Override
        public final Class<InputStream> a() {
            return InputStream.class;
        }

        @Override
        public final void b(Object data) throws IOException {
            ((InputStream) data).close();
        }

        @Override
        public final Object c(int resourceId, Resources.Theme theme, Resources resources) {
            // The opened stream must be closed by the caller; the fetcher does this through b.
            return resources.openRawResource(resourceId);
        }

        @Override
        public final yi2<Integer, InputStream> d(xk2 registry) {
            return new xn0<>(this.a, this);
        }
    }


    public static final class b implements zi2<Integer, Drawable>, e {
        public final Context a;

        public b(Context context) {
            this.a = context;
        }

        @Override
        public final Class<Drawable> a() {
            return Drawable.class;
        }

        @Override
        public final Object c(int resourceId, Resources.Theme theme, Resources resources) {
            Context context = this.a;
            // Unlike the other openers, this one ignores the resources argument and loads through
            // the stored context and the theme.
            return vt0.a(context, context, resourceId, theme);
        }

        // Drawables hold no resource that needs closing.
        @Override
        public final void b(Object data) throws IOException {
        }

        @Override
        public final yi2<Integer, Drawable> d(xk2 registry) {
            return new xn0<>(this.a, this);
        }
    }


    public static final class d<DataT> implements fh0<DataT> {
        public final Resources.Theme c;
        public final Resources e;

        public final xn0.e<DataT> s;
        public final int t;

        /**
         * Holds the opened data between e and b. It stays null until e succeeds, which is why b
         * checks it before releasing.
         */
        public DataT u;

        public d(Resources.Theme theme, Resources resources,
                 xn0.e<DataT> resourceOpener, int resourceId) {
            this.c = theme;
            this.e = resources;
            this.s = resourceOpener;
            this.t = resourceId;
        }


        @Override
        public final Class<DataT> a() {
            return this.s.a();
        }

        @Override
        public final void b() {
            DataT data = this.u;
            if (data != null) {
                try {
                    this.s.b(data);
                } catch (IOException exception) {
                    // Closing failures are ignored.
                }
            }

        }

        /**
         * Opening happens synchronously inside e, so there is nothing here to cancel.
         */
        @Override
        public final void cancel() {
        }

        @Override
        public final DataSource d() {
            return DataSource.LOCAL;
        }

        @Override
        public final void e(Priority priority, fh0.a<? super DataT> callback) {
            try {
                // Only Resources.NotFoundException is routed to the callback's c; other runtime
                // exceptions propagate out of e.
                this.u = (DataT) this.s.c(this.t, this.c, this.e);
                callback.f(this.u);
            } catch (Resources.NotFoundException exception) {
                callback.c(exception);
            }

        }
    }

    /**
     * Opener contract for one data type: a names the data class, c opens the resource, and b
     * releases what c returned.
     */
    public interface e<DataT> {
        Class<DataT> a();

        void b(DataT data) throws IOException;

        Object c(int resourceId, Resources.Theme theme, Resources resources);
    }
}
