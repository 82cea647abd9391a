/*
 * Shape subclass that only forwards its paint and indicator config to RectPaintShape.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintWrapper extends RectPaintShape {
    public PaintWrapper(Paint paint, IndicatorConfig indicatorConfig) {
        super(paint, indicatorConfig);
    }
}
