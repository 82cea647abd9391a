/*
 * Wraps a Drawable as a resource. Its reported class is the drawable's runtime class, and its size
 * is estimated from the drawable's intrinsic dimensions.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResourceTarget extends AsyncResult<Drawable>
{
    public DrawableResourceTarget(final Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>)((Drawable)this.resource).getClass();
    }

    @Override
    public final void onResourceCleared() {
    }

    @Override
    public final int getSize() {
        final Drawable drawable = this.resource;
        // The estimate assumes four bytes per pixel. For example, 100x50 gives 20000, while width
        // -1 and height 10 give -40, which is clamped to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }
}
