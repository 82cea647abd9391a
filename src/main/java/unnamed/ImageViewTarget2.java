/*
 * Image target that shows a loaded resource by casting it to a Drawable and setting it on the
 * wrapped ImageView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewTarget2 extends AnimatableImageViewTarget
{
    public ImageViewTarget2(final ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void setResource(final Object image) {
        ((ImageView)this.view).setImageDrawable((Drawable)image);
    }
}
