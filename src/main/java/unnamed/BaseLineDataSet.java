/*
 * Abstract chart data set that keeps line-appearance settings in public fields and exposes them
 * through the getters of the contracts it implements. Only the line width has a setter, which
 * clamps the value and converts it. Entries themselves are held by the DataSet superclass.
 */
package unnamed;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BaseLineDataSet<T extends Entry>
    extends DataSet<T>
    implements ChartEntrySet<T>,
        LineDataSetContract<T>,
        LineAppearanceContract<T> {

    /**
     * Stored in pixels once set through setLineWidth, so getLineWidth returns pixels, not dp.
     */
    public float lineWidth;

    public DashPathEffect dashPathEffect;

    public float circleSize;

    public int fillColor;

    public int fillAlpha;

    public int circleColor;

    public boolean drawCircles;

    public boolean drawCircleHole;

    @Override
    public final boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    @Override
    public final boolean isDrawFilledEnabled() {
        return drawCircleHole;
    }

    @Override
    public final float getCircleSize() {
        return circleSize;
    }

    @Override
    public final DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    // Clamps the width to 0..10 before converting it.
    public final void setLineWidth(float f) {
        if (f < 0.0f) {
            f = 0.0f;
        }

        // Values above 10 become 10 before conversion; for example 12 becomes 10 dp and -3 becomes
        // 0 dp.
        this.lineWidth = ChartUtils.convertDpToPixel(f > 10.0f ? 10.0f : f);
    }

    @Override
    public final int getFillColor() {
        return fillColor;
    }

    @Override
    public final int getFillAlpha() {
        return fillAlpha;
    }

    @Override
    public final float getLineWidth() {
        return lineWidth;
    }

    @Override
    public final int getCircleColor() {
        return circleColor;
    }

    @Override
    public final boolean isDrawFilled() {
        // Returns false whatever the fields hold.
        return false;
    }
}
