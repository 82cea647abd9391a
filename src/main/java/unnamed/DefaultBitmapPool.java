/*
 * Bitmap pool that keeps nothing: both getters allocate a new bitmap of the requested size and
 * config on each call, a handed-back bitmap is recycled at once, and the other two calls do
 * nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public class DefaultBitmapPool implements fm {

    @Override
    public final void b() {
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final Bitmap c(int maxWidth, int maxHeight, Bitmap.Config config) {
        return Bitmap.createBitmap(maxWidth, maxHeight, config);
    }

    @Override
    public void d(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public final Bitmap e(int maxWidth, int maxHeight, Bitmap.Config config) {
        return Bitmap.createBitmap(maxWidth, maxHeight, config);
    }
}
