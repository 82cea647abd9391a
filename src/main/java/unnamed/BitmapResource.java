package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A resource wrapping either a {@link Bitmap} that is handed back to its {@link BitmapPool} on
 * {@link #reset()}, or another bitmap resource that is exposed as a {@link BitmapDrawable}.
 */
public final class BitmapResource implements ValueProvider3, Initializable {
    /**
     * kind fixes the field layout. With 0, primary is the Bitmap and secondary its BitmapPool.
     * With 1, primary is the Resources and secondary the wrapped ValueProvider3.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public BitmapResource(BitmapPool bitmapPool, Bitmap bitmap)
    {
        kind = 0;
        LegacyStrategy.checkNotNull(bitmap, "Bitmap must not be null");
        primary = bitmap;
        LegacyStrategy.checkNotNull(bitmapPool, "BitmapPool must not be null");
        secondary = bitmapPool;
    }

    /**
     * Returns a new {@link BitmapResource} wrapping the given {@link Bitmap}, or null if the Bitmap
     * passed in is null.
     *
     * @param bitmapPool The BitmapPool the Resource should use to return the Bitmap to when
     *                   {@link #reset()} is called.
     * @param bitmap The Bitmap to wrap.
     */
    public static BitmapResource obtain(BitmapPool bitmapPool, Bitmap bitmap)
    {
        if (bitmap == null) {
            return null;
        } else {
            return new BitmapResource(bitmapPool, bitmap);
        }
    }

    /**
     * Wraps a bitmap resource so that it is exposed as a {@link BitmapDrawable}.
     */
    public BitmapResource(Resources resources, ValueProvider3 bitmapResource) {
        kind = 1;
        LegacyStrategy.checkNotNull(resources, "Argument must not be null");
        primary = resources;
        LegacyStrategy.checkNotNull(bitmapResource, "Argument must not be null");
        secondary = bitmapResource;
    }

    @Override
    public final void initialize() {
        switch (kind) {
            case 0:
                ((Bitmap) primary).prepareToDraw();
                break;
            case 1:
                // Initialization is forwarded only when the wrapped resource supports it.
                // Otherwise nothing happens.
                ValueProvider3 bitmapResource = (ValueProvider3) secondary;
                if (bitmapResource instanceof Initializable) {
                    ((Initializable) bitmapResource).initialize();
                }
                break;
        }
    }

    @Override
    public final void reset() {
        switch (kind) {
            case 0:
                ((BitmapPool) secondary).put((Bitmap) primary);
                return;
            default:
                ((ValueProvider3) secondary).reset();
        }
    }

    @Override
    public final int getCount() {
        switch (kind) {
            case 0:
                return Util.getBitmapByteSize((Bitmap) primary);
            default:
                // For kind 1 the size is the wrapped resource's size. The drawable adds nothing to
                // it.
                return ((ValueProvider3) secondary).getCount();
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (kind) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return (Bitmap) primary;
            default:
                // A new BitmapDrawable is built on every call. All of them share the wrapped
                // bitmap.
                return new BitmapDrawable((Resources) primary, (Bitmap) ((ValueProvider3) secondary).get());
        }
    }
}
