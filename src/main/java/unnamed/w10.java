/*
 * The constructor stores its five arguments unchanged in fields a to e. a() builds a qw0 from the
 * drawable, the layer and this instance, so qw0 can read those fields; the composition argument is
 * not passed on.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public final class w10 implements jb0 {
    public final String a;
    public final ya<PointF, PointF> b;
    public final pa c;
    public final boolean d;
    public final boolean e;

    public w10(String name, ya<PointF, PointF> position, pa pointValue, boolean reversed, boolean hidden) {
        this.a = name;
        this.b = position;
        this.c = pointValue;
        this.d = reversed;
        this.e = hidden;
    }

    @Override
	public eb0 a(LottieDrawable lottieDrawable, tb2 composition, com.airbnb.lottie.model.layer.a layer) {
        return new qw0(lottieDrawable, layer, this);
    }
}
