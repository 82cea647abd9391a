/*
 * An IndexedTuple built from a paint and an indicator config, with a rectangle that starts empty.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public class RectPaintShape extends IndexedTuple {

    public final RectF bounds;

    public RectPaintShape(Paint paint, IndicatorConfig config) {
        super(4, paint, config);
        bounds = new RectF();
    }
}
