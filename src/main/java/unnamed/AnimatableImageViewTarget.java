/*
 * Image view target that passes each loaded resource to setResource and, when the resource is
 * Animatable, keeps it and starts it. The callbacks i and m stop and restart the kept animation.
 * The callbacks h, j and l drop the animation and show the given drawable on the wrapped view c.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class AnimatableImageViewTarget<Z> extends is4<ImageView, Z> {
    public Animatable animatable;

    @Override
    public final void d(Object z) {
        setResource((Z) z);
        // Only Animatable resources are kept. Any other resource resets the field, so a later stop
        // or start cannot act on a stale animation.
        if (z instanceof Animatable) {
            Animatable animatable2 = (Animatable) z;
            this.animatable = animatable2;
            animatable2.start();
            return;
        }
        this.animatable = null;
    }

    @Override
    public final void h(Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.c).setImageDrawable(drawable);
    }

    @Override
    public final void i() {
        Animatable animatable2 = this.animatable;
        if (animatable2 != null) {
            animatable2.stop();
        }
    }

    @Override
    public final void j(Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.c).setImageDrawable(drawable);
    }

    @Override
    public final void l(Drawable drawable) {
        // Of the clearing callbacks, only l stops the running animation before it drops it.
        super.l(drawable);
        Animatable animatable2 = this.animatable;
        if (animatable2 != null) {
            animatable2.stop();
        }
        setResource(null);
        this.animatable = null;
        ((ImageView) this.c).setImageDrawable(drawable);
    }

    @Override
    public final void m() {
        Animatable animatable2 = this.animatable;
        if (animatable2 != null) {
            animatable2.start();
        }
    }

    public abstract void setResource(Z z);

    public AnimatableImageViewTarget(ImageView imageView) {
        super(imageView);
    }
}
