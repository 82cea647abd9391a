/*
 * Abstract base for a drawable that is painted with one anti-aliased Paint in fill style.
 * Subclasses draw with paint, and the color, alpha and color-filter setters all write into that
 * same Paint.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public abstract class FillDrawable extends Drawable {

    public final Paint paint;

    public FillDrawable() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(-5592406);
        this.paint = paint;
    }

    public final void setColor(int i) {
        this.paint.setColor(i);
    }

    @Override // android.graphics.drawable.Drawable
    @Deprecated
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, reported whatever the paint's alpha or color.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
